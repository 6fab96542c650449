package com.telmedor.money.timetracking.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.BreakUI
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.models.toInsertedBreakUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Drives clocking in and out and break actions through the repository, and tracks one clocking
 * submission at a time.
 */
class TimeTrackingViewModel @Inject constructor(
    private val repo: TimeTrackingRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    private val _trackerSettings = MutableLiveData<TimeTrackingSettings>()

    /**
     * Has no replay or buffer, so emit waits for current collectors, and a list emitted while
     * nothing collects is dropped.
     */
    private val _clockOutAutoBreaksEvent = MutableSharedFlow<List<InsertedBreakUI>>()


    private val _clockingEventSubmissionStatus = MutableLiveData<ClockingEventSubmissionStatus?>(null)

    private val _error = SingleLiveEvent<Throwable>()

    fun clockIn(clockingEventInput: ClockingEventInput): Job = viewModelScope.launch(dispatchers.default()) {
        val clockingEventSubmissionStatus = _clockingEventSubmissionStatus.value


        // Ignore the request while another clocking event is still pending.
        if (clockingEventSubmissionStatus != ClockingEventSubmissionStatus.PENDING) {
            // Posts PENDING with a null error before the repository call, so a repeat tap is
            // dropped by the check above and an earlier error is cleared.
            postValues(_clockingEventSubmissionStatus, ClockingEventSubmissionStatus.PENDING, _error, null)
            timeTrackingCatalog.tapButtonClockedInTimeTrackingDashboardTimeTracking(
                hasJob = clockingEventInput.projectId != null,
                moreThanOneJob = (jobProjects.value?.jobs?.count() ?: 0) > 1,
                hasBreakPolicy = assignedBreakPolicy.value != null
            )
            repo.clockIn(clockingEventInput).collect(clockInCollector(clockingEventInput = clockingEventInput))
        }
    }

    fun clockOut(clockOutParams: ClockingEventInput): Job = viewModelScope.launch(dispatchers.default()) {

        val clockingEventSubmissionStatus = _clockingEventSubmissionStatus.value


        // Ignore the request while another clocking event is still pending.
        if (clockingEventSubmissionStatus != ClockingEventSubmissionStatus.PENDING) {
            postValues(_clockingEventSubmissionStatus, ClockingEventSubmissionStatus.PENDING, _error, null)
            timeTrackingCatalog.tapButtonClockedOutTimeTrackingDashboardTimeTracking()
            repo.clockOut(clockOutParams)
                .clockOutResults(this@TimeTrackingViewModel)
                .collect(clockOutCollector())
        }
    }

    // Emits the auto-inserted breaks, resolved against the rules of all company break policies.
    private suspend fun emitClockOutAutoBreaks(breaks: List<BreakUI>) {
        // Contractors never get the auto-break event.
        if (isContractor) return
        val autoInsertedBreaks = breaks.filter { it.isAutoInserted }
        val companyBreakPolicy = _trackerSettings.value
        val insertedBreaks = autoInsertedBreaks.mapNotNull {
            // Rules from every company break policy are pooled into one list. Missing settings
            // give an empty list.
            val rules = companyBreakPolicy?.companyBreakPolicies?.flatMap { policy -> policy.rules }.orEmpty()
            // Breaks that toInsertedBreakUI maps to null are left out.
            it.toInsertedBreakUI(rules)
        }
        // Nothing is emitted when no auto-inserted break resolves.
        if (insertedBreaks.isNotEmpty()) _clockOutAutoBreaksEvent.emit(insertedBreaks)
    }

    /**
     * Clearing the status lets the next clockIn or clockOut go through.
     */
    fun resetClockingEventSubmissionStatus() = viewModelScope.launch(dispatchers.default()) {
        _clockingEventSubmissionStatus.postValue(null)
    }

    /**
     * Unlike clocking in or out, breaks have no pending check, so repeated calls each reach the
     * repository.
     */
    fun startBreak(trackerId: String, rule: PolicyRule, startTime: DateTime) = viewModelScope.launch {
        timeTrackingCatalog.tapButtonStartedBreakTimeTrackingDashboardTimeTracking(
            isPaid = rule.isPaid,
            type = rule.type.name
        )
        repo.startBreak(trackerId = trackerId, ruleUuid = rule.uuid, startTime = startTime)
            .startBreakResults(viewModel = this@TimeTrackingViewModel)
            .collect(startBreakCollector())
    }

    fun endBreak(trackerId: String, ruleUuid: String, endTime: DateTime, isEndedEarly: Boolean) = viewModelScope.launch {
        timeTrackingCatalog.tapButtonEndedBreakTimeTrackingDashboardTimeTracking(
            isEndedEarly = isEndedEarly
        )
        repo.endBreak(trackerId = trackerId, ruleUuid = ruleUuid, endTime = endTime)
            .endBreakResults(viewModel = this@TimeTrackingViewModel)
            .collect(endBreakCollector())
    }

    fun updateBreakVoluntarilyInvalid(breakUuid: String, voluntarilyInvalid: Boolean) = viewModelScope.launch {
        repo.updateBreakVoluntarilyInvalid(breakUuid = breakUuid, voluntarilyInvalid = voluntarilyInvalid)
            .collect(updateBreakVoluntarilyInvalidCollector())
    }
}
