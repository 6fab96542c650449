/*
 * Backs the screen where a user reviews their location before clocking in or out. `fetchData`
 * loads the approved work locations from time tracking settings, and `onUserAction` turns a submit
 * into a clock-in or clock-out call. `uiState` goes from Initial to Loading, then to Success or
 * back to Initial on failure. Each failure is stored in `_error`, which feeds both `error` and
 * `feedbackEffect`, and every operation clears it before it starts.
 */
package com.telmedor.money.timetracking.clocking.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.isContractor
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.clocking.view.action.ReviewClockLocationUserAction
import com.telmedor.money.timetracking.domain.models.ApprovedWorkLocation
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.usecases.ClockInUseCase
import com.telmedor.money.timetracking.domain.usecases.ClockOutUseCase
import com.telmedor.money.timetracking.domain.usecases.GetTimeTrackingSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewClockLocationViewModel @Inject constructor(
    private val getTimeTrackingSettingsUseCase: GetTimeTrackingSettingsUseCase,
    private val clockInUseCase: ClockInUseCase,
    private val clockOutUseCase: ClockOutUseCase,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val analytics: TimeTrackingAnalytics,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {
    companion object {
        private const val TAG = "ReviewClockLocationViewModel"
    }

    /**
     * Resolved on first use; only the clock-in and clock-out paths touch it, so fetching settings
     * never does.
     */
    private val timeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    private val _uiState = MutableStateFlow<ReviewClockLocationUiState>(ReviewClockLocationUiState.Initial)
    internal val uiState: StateFlow<ReviewClockLocationUiState> = _uiState.asStateFlow()
    /**
     * Holds the latest settings fetch, so a new `fetchData` call can cancel the older one instead
     * of racing it.
     */
    private var fetchJob: Job? = null

    private val _error = MutableStateFlow<Throwable?>(null)
    val error: StateFlow<Throwable?> = _error.asStateFlow()

    /**
     * Each failure the screen shows once, as its message.
     */
    internal val feedbackEffect: Flow<ReviewClockLocationFeedbackEffect> =
        _error.filterNotNull().map { ReviewClockLocationFeedbackEffect.ShowError(it.message) }

    /**
     * A getter rather than a stored value, so each fetch asks for the role as it is at that
     * moment.
     */
    private val isContractor: Boolean
        get() = checkCurrentRoleUseCase.isContractor()

    /**
     * Stays null until a fetch succeeds with non-null settings; a failed fetch or null settings
     * leave the previous list in place.
     */
    private val _approvedWorkLocations = MutableStateFlow<List<ApprovedWorkLocation>?>(null)

    val approvedWorkLocations: StateFlow<List<ApprovedWorkLocation>?> = _approvedWorkLocations.asStateFlow()

    /**
     * Fetches approved work locations from time tracking settings.
     * Sets [error] to the failure when the fetch fails.
     */
    fun fetchData() {
        // Cancelling first stops a slower, older fetch from overwriting the result of this one.
        fetchJob?.cancel()
        val job = viewModelScope.launch(dispatchers.default()) {
            // Cleared so that a failure left from an earlier attempt is not treated as this
            // attempt's failure; `filterNotNull` drops the null for `feedbackEffect`.
            _error.update { null }

            getTimeTrackingSettingsUseCase(isContractor = isContractor).fold(
                onSuccess = {
                    it.settings?.let { timeTrackingSettings ->
                        _approvedWorkLocations.update { timeTrackingSettings.approvedWorkLocations }
                    }
                },
                onFailure = { exception ->
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to fetch tracker settings")
                    _error.update { exception }
                },
            )
        }
        fetchJob = job
    }

    internal fun onUserAction(action: ReviewClockLocationUserAction) {
        when (action) {
            is ReviewClockLocationUserAction.SubmitClockIn -> clockIn(action.input)
            is ReviewClockLocationUserAction.SubmitClockOut -> clockOut(action.input)
        }
    }

    private fun clockIn(input: ClockingEventInput) {
        // Ignores a second submit while one is in flight. Clock-in and clock-out share this
        // Loading check, so neither can start while the other runs.
        if (_uiState.value == ReviewClockLocationUiState.Loading) return

        _error.update { null }
        // Set on the calling thread before the coroutine launches, so a tap arriving straight
        // after this one already sees Loading.
        _uiState.update { ReviewClockLocationUiState.Loading }

        viewModelScope.launch(dispatchers.default()) {
            // Sent before the use case runs, so the tap is recorded even when clocking in then
            // fails; `has_project` is true only when the input carries a project id.
            timeTrackingCatalog.tapButtonClockedInTimeTrackingDashboardTimeTracking(
                has_project = input.projectId != null,
                has_multiple_jobs = false,
                has_assigned_break_policy = false,
            )
            clockInUseCase(input).fold(
                onSuccess = {
                    analytics.clockInOut()
                    _uiState.update { ReviewClockLocationUiState.Success }
                },
                onFailure = { exception ->
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to clock in")
                    _error.update { exception }
                    _uiState.update { ReviewClockLocationUiState.Initial }
                },
            )
        }
    }

    private fun clockOut(input: ClockingEventInput) {
        if (_uiState.value == ReviewClockLocationUiState.Loading) return

        _error.update { null }
        _uiState.update { ReviewClockLocationUiState.Loading }

        viewModelScope.launch(dispatchers.default()) {
            // As with clock-in, the tap event is sent before the result is known.
            timeTrackingCatalog.tapButtonClockedOutTimeTrackingDashboardTimeTracking()
            clockOutUseCase(input).fold(
                onSuccess = {
                    analytics.clockInOut()
                    _uiState.update { ReviewClockLocationUiState.Success }
                },
                onFailure = { exception ->
                    Log.notifyException(exception, Log.Severity.ERROR, "Failed to clock out")
                    _error.update { exception }
                    _uiState.update { ReviewClockLocationUiState.Initial }
                },
            )
        }
    }
}
