/*
 * Keeps the top bar state in a state flow that hosts write and observers read; the companion
 * scopes the view model to an activity so its fragments share one state.
 */
package com.telmedor.money.timetracking.toolbar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class TimeTopBarHostViewModel : ViewModel() {
    private val _state = MutableStateFlow(TimeTopBarState())

    val state: StateFlow<TimeTopBarState> = _state.asStateFlow()

    fun update(clockedIn: Boolean, onBreak: Boolean, clockingAvailable: Boolean) {
        // Update applies each change to the latest value atomically, so clock and visibility
        // updates keep each other's fields.
        _state.update {
            it.copy(
                isClockedIn = clockedIn,
                isOnBreak = onBreak,
                isClockingAvailable = clockingAvailable,
            )
        }
    }

    fun setVisible(visible: Boolean) {
        _state.update { it.copy(isVisible = visible) }
    }

    companion object {
        /**
         * Calls with the same activity return the same instance while the activity's view model
         * store is kept.
         */
        fun instance(activity: FragmentActivity): TimeTopBarHostViewModel {
            val provider = ViewModelProvider(activity)
            return provider[TimeTopBarHostViewModel::class.java]
        }
    }
}
