/*
 * Drives the member pay dashboard screen through one UI state flow that starts as Loading and is
 * written only inside this ViewModel. Creation and retry run a full load that resets to Loading,
 * calls the dashboard use case and reports the outcome to the page load tracker. Refresh keeps the
 * shown dashboard while it fetches again and never reports to the tracker. The tracker must be
 * configured and marked as created before the first load, which the init block guarantees by its
 * order.
 */
package com.telmedor.money.pay.memberized.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.money.pay.memberized.domain.GetMemberPayDashboardUseCase
import com.telmedor.money.pay.memberized.model.MemberPayDashboardUiState
import com.telmedor.qualitymetrics.PageLoadTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MemberPayDashboardViewModel
    @Inject
    constructor(
        private val getDashboardUseCase: GetMemberPayDashboardUseCase,
        private val pageLoadTracker: PageLoadTracker,
    ) : ViewModel() {
        // Only this ViewModel writes the state; the screen collects the read-only uiState view
        // below.
        private val _uiState = MutableStateFlow<MemberPayDashboardUiState>(MemberPayDashboardUiState.Loading)
        val uiState: StateFlow<MemberPayDashboardUiState> = _uiState.asStateFlow()

        init {
            // Configuring and marking creation run before loadDashboard, so the tracker is ready
            // before any completion call from the load coroutine.
            pageLoadTracker.configure("pay_member_dashboard")
            pageLoadTracker.markPageCreate()
            loadDashboard()
        }

        override fun onCleared() {
            super.onCleared()
            // Any page load that is still running when the screen goes away is reported to the
            // tracker as cancelled.
            pageLoadTracker.completeWithCancellation()
        }

        fun retry() {
            loadDashboard()
        }

        fun refresh() {
            val current = _uiState.value
            // A second refresh while one is in flight is dropped, so this path starts at most one
            // refresh coroutine at a time.
            if (current is MemberPayDashboardUiState.Success && current.isRefreshing) return
            // With no data on screen (Loading or Error) there is nothing to keep visible, so
            // refresh falls back to a full load, which does report to the tracker.
            if (current !is MemberPayDashboardUiState.Success) {
                loadDashboard()
                return
            }

            // Only the flag changes, so the old dashboard stays visible under a refresh indicator.
            _uiState.update { current.copy(isRefreshing = true) }
            viewModelScope.launch {
                getDashboardUseCase()
                    .onSuccess { data ->
                        _uiState.update {
                            // Builds a new Success from the fresh data instead of copying the old
                            // state.
                            MemberPayDashboardUiState.Success(dashboard = data)
                        }
                    }.onFailure {
                        // Reads the state as it is when the failure arrives, not the captured
                        // value, and clears the flag only if data is still shown.
                        _uiState.update { state ->
                            if (state is MemberPayDashboardUiState.Success) {
                                state.copy(isRefreshing = false)
                            } else {
                                state
                            }
                        }
                        // Silent failure - keep existing data visible
                    }
            }
        }

        private fun loadDashboard() {
            // Resetting to Loading first means a retry from Error shows the full-screen loading
            // state again.
            _uiState.value = MemberPayDashboardUiState.Loading
            viewModelScope.launch {
                getDashboardUseCase()
                    .onSuccess { data ->
                        _uiState.value = MemberPayDashboardUiState.Success(dashboard = data)
                        // These counts and flags from the loaded dashboard are attached to the
                        // successful page load report.
                        pageLoadTracker.completeWithSuccess(
                            mapOf(
                                "paymentMethodCount" to data.paymentMethods.size,
                                "hasBeenPaid" to data.hasBeenPaid,
                                "hasScheduling" to data.hasScheduling,
                            ),
                        )
                    }.onFailure { error ->
                        _uiState.value = MemberPayDashboardUiState.Error(message = error.toString())
                        // A failed load is reported even though retry may later succeed.
                        pageLoadTracker.completeWithFailure(error)
                    }
            }
        }
    }
