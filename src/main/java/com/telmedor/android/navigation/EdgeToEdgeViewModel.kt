/*
 * Holds one edge-to-edge status for the navigation activity as a StateFlow that starts at Default;
 * callers push Enabled or Disabled through the toggle method and observers collect the read-only
 * flow.
 */
package com.telmedor.android.navigation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class EdgeToEdgeViewModel() : ViewModel() {

    private val _edgeToEdgeNavActivityStatus =
        MutableStateFlow<NavActivityEdgeToEdgeStatus>(NavActivityEdgeToEdgeStatus.Default)

    val edgeToEdgeNavActivityStatus: StateFlow<NavActivityEdgeToEdgeStatus> = _edgeToEdgeNavActivityStatus.asStateFlow()

    /**
     * Writes only when the requested status differs from the current one, so repeating the same
     * status emits nothing.
     */
    fun toggleNavActivityEdgeToEdge(navActivityEdgeToEdgeStatus: NavActivityEdgeToEdgeStatus) {
        if (_edgeToEdgeNavActivityStatus.value != navActivityEdgeToEdgeStatus) {
            _edgeToEdgeNavActivityStatus.value = navActivityEdgeToEdgeStatus
        }
    }

    sealed interface NavActivityEdgeToEdgeStatus {
        data object Default : NavActivityEdgeToEdgeStatus
        data object Enabled : NavActivityEdgeToEdgeStatus
        data object Disabled : NavActivityEdgeToEdgeStatus
    }
}
