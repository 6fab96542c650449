package com.telmedor.payrolladmin.nux.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.model.UiState
import com.telmedor.payrolladmin.nux.domain.GetErEligibilityUseCase
import com.telmedor.payrolladmin.nux.domain.GetPayrollAdminBlockersUseCase
import com.telmedor.payrolladmin.nux.model.PayrollAdminBlocker
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The presentation logic for payroll eligibility: payroll admin blockers and employer eligibility.
 */
class PayrollEligibilityViewModel @Inject internal constructor(
    private val getErEligibilityUseCase: GetErEligibilityUseCase,
    private val getPayrollAdminBlockers: GetPayrollAdminBlockersUseCase,
) : ViewModel() {

    /**
     * Blocker state is a [UiState] object: [UiState.Loading] while the blockers are fetched,
     * [UiState.Complete] holding the [PayrollAdminBlocker], or [UiState.Error] when the fetch failed.
     */
    private val _blockerState = MutableStateFlow<UiState<PayrollAdminBlocker>>(UiState.Idle)
    val blockerState = _blockerState.asStateFlow()

    /**
     * Fetches the [PayrollAdminBlocker] and emits the loading, result or error state.
     */
    fun getBlocker(): Job = viewModelScope.launch {
        // Loading is emitted before the suspending fetch, so collectors see progress while it
        // runs.
        _blockerState.emit(UiState.Loading)

        getPayrollAdminBlockers().run {
            // A failure emits Error; a success whose value is null emits neither, leaving the
            // state at Loading.
            getOrNull()?.let {
                _blockerState.emit(UiState.Complete(it))
            } ?: exceptionOrNull()?.let {
                _blockerState.emit(UiState.Error(it))
            }
        }
    }

    /**
     * Resets the blocker state to [UiState.Idle].
     */
    fun invalidateBlockerState(): Job = viewModelScope.launch {
        // Idle matches the starting value, so observers treat the blocker as not yet requested.
        _blockerState.emit(UiState.Idle)
    }

    private val _erEligibilityState = MutableStateFlow<ErEligibilityState>(ErEligibilityState.Idle)
    val erEligibilityState: StateFlow<ErEligibilityState> = _erEligibilityState

    init {
        // Runs once per ViewModel instance; callers may invoke checkErEligibility again to refresh
        // the state.
        checkErEligibility()
    }

    /**
     * Fetches whether the employer is eligible and emits [ErEligibilityState.Ready] or [ErEligibilityState.Error].
     */
    fun checkErEligibility() {
        viewModelScope.launch {
            getErEligibilityUseCase().run {
                exceptionOrNull()?.let {
                    _erEligibilityState.emit(
                        ErEligibilityState.Error(it.message)
                    )
                } ?: run {
                    // Only reached when no exception is held, so getOrNull returns the success
                    // value.
                    _erEligibilityState.emit(ErEligibilityState.Ready(getOrNull() as Boolean))
                }
            }
        }
    }
}
