/*
 * Carries the toolbar visibility across a Bundle save and restore. saveState writes it only when
 * both the value and the bundle are non-null. restoreSaveState reads it back and returns DEFAULT,
 * which has null visibility, for a null bundle.
 */
package com.telmedor.money.navigation

import android.os.Bundle

// 保存导航的状态
data class NavActivitySaveState(
    val toolbarVisibility: Int? = null
) {
    fun saveState(outState: Bundle?) {
        if (toolbarVisibility != null && outState != null) {
            outState.putInt(TOOLBAR_VISIBILITY, toolbarVisibility)
        }
    }

    companion object {
        // saveInstanceStates
        const val TOOLBAR_VISIBILITY = "toolbar_visibility"
        val DEFAULT = NavActivitySaveState()

        fun restoreSaveState(savedInstanceState: Bundle?): NavActivitySaveState {
            return savedInstanceState?.let { state ->
                NavActivitySaveState(
                    toolbarVisibility = if (state.containsKey(TOOLBAR_VISIBILITY))
                        state.getInt(TOOLBAR_VISIBILITY) else null
                )
            } ?: DEFAULT
        }
    }
}
