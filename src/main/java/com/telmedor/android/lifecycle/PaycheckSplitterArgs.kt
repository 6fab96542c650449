/*
 * Supplies the paycheck splitter's launch options as a Bundle, storing the two flags under fixed
 * string keys that the receiving side must read by the same names.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telmedor.ui.lifecycle.LauncherParameterProvider

data class PaycheckSplitterArgs(
    val showEdit: Boolean = false,
    val endAfterSave: Boolean = false,
) : LauncherParameterProvider {

    override fun launcherBundle(): Bundle = bundleOf(
        KEY_SHOW_EDIT to showEdit,
        KEY_END_AFTER_SAVE to endAfterSave,
    )

    companion object {
        private const val KEY_SHOW_EDIT = "SHOW_EDIT"
        private const val KEY_END_AFTER_SAVE = "END_AFTER_SAVE"
    }
}
