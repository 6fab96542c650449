/*
 * Runs the note screen that goes with clocking in or out. fetchData loads the tracker settings on
 * a background dispatcher, then loads the most recent shift, and stores the results in volatile
 * fields. onUserAction sends submissions to the clock-in or clock-out use cases. Before a
 * clock-out, it checks those fields and may emit a one-shot skipped-breaks effect instead; the
 * confirm action then clocks out directly. Clock-in and clock-out share a Loading guard on
 * uiState: success ends in Success, and failure records the error and goes back to Initial.
 */
package com.telmedor.money.timetracking.clocking.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.logging.Log.Severity.ERROR
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.isContractor
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.clocking.view.action.AddNoteForClockingEventUserAction
import com.telmedor.money.timetracking.clocking.view.action.AddNoteForClockingEventUserAction.ConfirmSkippedBreaksClockOut
import com.telmedor.money.timetracking.clocking.view.action.AddNoteForClockingEventUserAction.SubmitClockIn
import com.telmedor.money.timetracking.clocking.view.action.AddNoteForClockingEventUserAction.SubmitClockOut
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventEffect.ShowSkippedBreaksDrawer
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventUiState.Initial
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventUiState.Loading
import com.telmedor.money.timetracking.clocking.vm.AddNoteForClockingEventUiState.Success
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.usecases.ClockInUseCase
import com.telmedor.money.timetracking.domain.usecases.ClockOutUseCase
import com.telmedor.money.timetracking.domain.usecases.GetMostRecentShiftUseCase
import com.telmedor.money.timetracking.domain.usecases.GetTimeTrackingSettingsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class AddNoteForClockingEventViewModel @Inject constructor(
    private val getTimeTrackingSettingsUseCase: GetTimeTrackingSettingsUseCase,
    private val getMostRecentShiftUseCase: GetMostRecentShiftUseCase,
    private val clockInUseCase: ClockInUseCase,
    private val clockOutUseCase: ClockOutUseCase,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val analytics: TimeTrackingAnalytics,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * This is lazy, so require() first runs inside the first clock-in or clock-out coroutine
     * rather than when the view model is built.
     */
    private val timeTrackingCatalog by lazy { TimeTrackingCatalog.require() }
    private val _uiState = MutableStateFlow<AddNoteForClockingEventUiState>(Initial)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the latest failure from fetchData or from a clock submission; each new submission
     * resets it to null first.
     */
    private val _error = MutableStateFlow<Throwable?>(null)
    val error = _error.asStateFlow()

    /**
     * There is no replay, so an effect emitted while nothing collects is lost. The one extra slot
     * lets tryEmit succeed without suspending when a collector is briefly busy.
     */
    private val _effect = MutableSharedFlow<AddNoteForClockingEventEffect>(extraBufferCapacity = 1)
    val effect = _effect.asSharedFlow()

    /**
     * These fields are written by fetchData on the default dispatcher and read by
     * skippedBreaksPromptOrNull on the thread that calls onUserAction.
     */
    @Volatile
    private var trackerSettings: TimeTrackingSettings? = null

    @Volatile
    private var assignedBreakPolicy: AssignedBreakPolicyUI? = null

    @Volatile
    private var clockedInShift: ShiftInfoUI? = null

    /**
     * This getter re-reads the role on every access, so each use-case call gets the current value.
     */
    private val isContractor: Boolean get() = checkCurrentRoleUseCase.isContractor()

    fun fetchData() {
        viewModelScope.launch(context = dispatchers.default()) {
            val settingsResult = getTimeTrackingSettingsUseCase(isContractor = isContractor)
            // If settings fail to load, the shift is never fetched, and the fields keep whatever
            // values they held before.
            settingsResult.exceptionOrNull()?.let {
                Log.notifyException(it, ERROR, "Failed to fetch tracker settings")
                _error.value = it
                return@launch
            }
            val data = settingsResult.getOrThrow()
            // Null settings end the fetch with no error. Without trackerSettings,
            // skippedBreaksPromptOrNull returns null, so no prompt can appear.
            val settings = data.settings ?: return@launch
            trackerSettings = settings

            // If this fetch fails, clockedInShift and assignedBreakPolicy keep their previous
            // values.
            getMostRecentShiftUseCase(trackerId = settings.trackerID, isContractor = isContractor).fold(
                onSuccess = { shiftData ->
                    clockedInShift = shiftData.clockedInShift
                    assignedBreakPolicy = shiftData.assignedBreakPolicy
                },
                onFailure = {
                    Log.notifyException(it, ERROR, "Failed to fetch most recent shift")
                    _error.value = it
                },
            )
        }
    }

    fun onUserAction(action: AddNoteForClockingEventUserAction) {
        // For SubmitClockOut, the let returns a non-null Boolean whenever a prompt exists. In that
        // case clockOut is skipped and only the drawer effect is sent. The clock-out then waits
        // for ConfirmSkippedBreaksClockOut, which skips the check.
        when (action) {
            is SubmitClockIn ->
                clockIn(action.input)

            is SubmitClockOut ->
                skippedBreaksPromptOrNull()
                    ?.let { prompt -> _effect.tryEmit(ShowSkippedBreaksDrawer(prompt)) }
                    ?: clockOut(action.input)

            is ConfirmSkippedBreaksClockOut ->
                clockOut(action.input)
        }
    }

    // A prompt is needed when the assigned policy pays a break premium, has no jurisdiction
    // and the clocked-in shift has missed breaks.
    private fun skippedBreaksPromptOrNull(): SkippedBreaksPrompt? {
        val settings = trackerSettings ?: return null
        val companyPolicies = settings.companyBreakPolicies ?: return null
        val policyUuid = assignedBreakPolicy
            ?.breakPolicyUuid
        // If no company policy has the assigned uuid, there is no prompt.
        val policy = companyPolicies.firstOrNull { it.uuid == policyUuid } ?: return null
        val missed = clockedInShift?.missedBreaks
        // A null hasBreakPremium counts as false. Example: premium true, jurisdiction null and two
        // missed breaks gives a prompt listing those two, while an empty or null missedBreaks list
        // gives none.
        val shouldAsk = policy.hasBreakPremium == true &&
                policy.jurisdiction == null &&
                missed.isNullOrEmpty().not()

        return if (shouldAsk) {
            // missed is non-null here because shouldAsk requires a non-empty list.
            SkippedBreaksPrompt(
                missedBreaks = missed!!,
                policy = policy,
                hasOvernightMissedBreak = clockedInShift?.hasOvernightMissedBreak == true,
            )
        } else {
            null
        }
    }

    private fun clockIn(input: ClockingEventInput) {
        // This check-then-set ignores repeated taps while a request runs. clockOut uses the same
        // state, so an in-flight clock-in also blocks a clock-out.
        if (_uiState.value == Loading) return

        _error.value = null
        _uiState.value = Loading

        viewModelScope.launch(context = dispatchers.default()) {
            // The tap event is logged before the use case runs, so it is recorded even when
            // clocking in fails. has_multiple_jobs is always false here.
            timeTrackingCatalog.tapButtonClockedInTimeTrackingDashboardTimeTracking(
                has_project = input.projectId != null,
                has_multiple_jobs = false,
                has_assigned_break_policy = assignedBreakPolicy != null,
            )

            val clockingResult = clockInUseCase(input)

            // A plain let is used, so both branches run on the nullable exception.
            clockingResult.exceptionOrNull().let { e ->
                if (e == null) {
                    analytics.clockInOut()
                    _uiState.value = Success
                } else {
                    Log.notifyException(e, ERROR, "Failed to clock in")
                    _error.value = e
                    // Going back to Initial releases the Loading guard, so the user can resubmit.
                    _uiState.value = Initial
                }
            }
        }
    }

    private fun clockOut(input: ClockingEventInput) {
        // This is the same guard as in clockIn and covers both kinds of submission.
        if (_uiState.value == Loading) return

        _error.value = null
        _uiState.value = Loading

        viewModelScope.launch(context = dispatchers.default()) {
            // Unlike the clock-in event, this one carries no project or policy flags.
            timeTrackingCatalog.tapButtonClockedOutTimeTrackingDashboardTimeTracking()

            val clockingResult = clockOutUseCase(input)

            clockingResult.exceptionOrNull().let { e ->
                if (e == null) {
                    analytics.clockInOut()
                    _uiState.value = Success
                } else {
                    Log.notifyException(e, ERROR, "Failed to clock out")
                    _error.value = e
                    // As with clock-in, a failure clears Loading so a retry is accepted.
                    _uiState.value = Initial
                }
            }
        }
    }

    companion object {
        private const val TAG = "AddNoteForClockingEventViewModel"
    }
}
