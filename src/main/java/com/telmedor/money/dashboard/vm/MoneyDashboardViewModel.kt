/*
 * Loads the money dashboard screen's state by running three use cases concurrently in the view
 * model's scope and publishing the combined result through a read-only state flow. The dashboard
 * result is required: if it fails, the screen shows an error. If either of the other two fails,
 * the failure is logged as a warning and that part is left out. Each call to loadDashboard cancels
 * any load still running before it starts a new one.
 */
package com.telmedor.money.dashboard.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.dashboard.domain.GetMoneyDashboardUseCase
import com.telmedor.money.dashboard.domain.GetMoneyHistoryUseCase
import com.telmedor.money.dashboard.domain.GetParafinDataUseCase
import com.telmedor.money.dashboard.model.toUi
import com.telmedor.money.dashboard.view.model.toMoneyDashboardUi
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MoneyDashboardViewModel @Inject constructor(
    private val getMoneyDashboard: GetMoneyDashboardUseCase,
    private val getParafinData: GetParafinDataUseCase,
    private val getMoneyHistory: GetMoneyHistoryUseCase,
) : ViewModel() {

    /**
     * Starts as Loading, so observers have a state before loadDashboard is first called.
     */
    private val _uiState = MutableStateFlow<MoneyDashboardUiState>(MoneyDashboardUiState.Loading)
    val uiState: StateFlow<MoneyDashboardUiState> = _uiState.asStateFlow()

    private var uiStateJob: Job? = null

    fun loadDashboard() {
        // Cancelling the earlier job keeps an older, slower load from overwriting the result of
        // this one.
        uiStateJob?.cancel()
        uiStateJob = viewModelScope.launch {
            // On a refresh, an existing Success stays on screen instead of being replaced by a
            // Loading state.
            if (_uiState.value !is MoneyDashboardUiState.Success) {
                _uiState.update { MoneyDashboardUiState.Loading }
            }

            // Load all three data sources asynchronously
            val dashboardDeffered = async { getMoneyDashboard() }

            val parafinDeffered = async { getParafinData() }

            val historyDeffered = async { getMoneyHistory() }

            val dashboardResult = dashboardDeffered.await()

            // Without the dashboard nothing can be shown, so the other two requests are cancelled,
            // the error is logged at ERROR severity, and the state becomes Error.
            dashboardResult.exceptionOrNull()?.let { error ->
                parafinDeffered.cancel()
                historyDeffered.cancel()
                Log.notifyException(error, Log.Severity.ERROR, "Failed to load money dashboard")
                _uiState.update { MoneyDashboardUiState.Error }
                return@launch
            }

            // This cannot throw here, because a failed result has already returned above.
            val dashboard = dashboardResult.getOrThrow()

            // Parafin is optional — on failure we leave it out and render
            // the rest of the screen.
            val parafinResult = parafinDeffered.await()
            parafinResult.exceptionOrNull()?.let { error ->
                Log.notifyException(error, Log.Severity.WARNING, "Parafin data unavailable; rendering without it")
            }
            // Null when the request failed, so the screen is built without this data.
            val parafinData = parafinResult.getOrNull()

            val historyResult = historyDeffered.await()
            historyResult.exceptionOrNull()?.let { error ->
                Log.notifyException(error, Log.Severity.WARNING, "Historical info unavailable; rendering without sections")
            }
            // toUi runs only when the history request succeeded; otherwise null is passed on.
            val historicalInfo = historyResult.getOrNull()?.toUi()

            // Throws if this load was cancelled while it waited, so a superseded load does not
            // publish Success.
            coroutineContext.ensureActive()

            _uiState.update {
                MoneyDashboardUiState.Success(
                    toMoneyDashboardUi(
                        dashboard,
                        parafin = parafinData,
                        history = historicalInfo,
                    ),
                )
            }
        }
    }

    private companion object {
        const val TAG = "MoneyDashboardViewModel"
    }
}
