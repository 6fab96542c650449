/*
 * Keeps toolbar and bottom drawer state as Compose snapshot state inside a ViewModel, so it
 * survives configuration changes. Composables read the read-only State views, and changes go
 * through update methods that map the old value to a new one.
 */
package com.telmedor.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class GustoScaffoldViewModel(
    toolbarState: GustoToolbarState? = null,
    bottomDrawerState: GustoBottomDrawerState? = null,
) : ViewModel() {

    /**
     * A null constructor argument falls back to a default-constructed state.
     */
    private val _toolbarState: MutableState<GustoToolbarState> = mutableStateOf(toolbarState ?: GustoToolbarState())
    val toolbarState: State<GustoToolbarState> = _toolbarState
    private val _bottomDrawerState: MutableState<GustoBottomDrawerState> =
        mutableStateOf(bottomDrawerState ?: GustoBottomDrawerState())
    val bottomDrawerState: State<GustoBottomDrawerState> = _bottomDrawerState

    fun updateToolbar(block: (GustoToolbarState) -> GustoToolbarState) {
        // This reads the current value and writes back the block's result. If the result equals
        // the old value, mutableStateOf's structural equality policy skips recomposition.
        _toolbarState.value = block(this.toolbarState.value)
    }

    fun updateBottomDrawer(block: (GustoBottomDrawerState) -> GustoBottomDrawerState) {
        _bottomDrawerState.value = block(this.bottomDrawerState.value)
    }
}
