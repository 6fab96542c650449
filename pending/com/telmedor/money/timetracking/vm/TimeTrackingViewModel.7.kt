package com.telmedor.money.timetracking.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.ShiftBreakParam
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.UnlinkedScheduleShiftUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.joda.time.DateTime
import org.joda.time.Minutes

class TimeTrackingViewModel(
    private val repo: TimeTrackingRepository,
    private val dispatchers: DispatcherProvider
) : ViewModel() {
    private val _currentShift = MutableLiveData<ShiftInfoUI>()
    private val _jobProjects = MutableLiveData<JobProjectUI>()
    private val _error = SingleLiveEvent<Throwable>()

    /**
     * Lets only one job/project or shift request run at a time.
     */
    private val isRequestPendingMutex = Mutex()

    internal suspend fun _requestJobsAndProjects(): JobProjectUI? {
        isRequestPendingMutex.lock()
        // Clears any earlier error before the new request starts.
        _error.postValue(null)
        val jobProject = repo.requestJobsAndProjects()
            .map { resource -> resource.getResult(::handleError)?.toJobProjectUI() }
            .first()
        // Released before the result is posted. A null result means the failure went to
        // handleError, and the previous job/project value stays posted.
        isRequestPendingMutex.unlock()
        if (jobProject != null) {
            _jobProjects.postValue(jobProject)
        }
        return jobProject
    }

    // region Add shift

    fun addShift(trackerId: String) = viewModelScope.launch(dispatchers.default()) {
        // Both the shift and its clock-out time are required. If either is missing, nothing is
        // locked or sent.
        val currentShift = currentShift.value
        val clockOutTimestamp = this@TimeTrackingViewModel.currentShift.value?.clockOutTimestamp()
        if (currentShift == null || clockOutTimestamp == null) return@launch

        isRequestPendingMutex.lock()
        _error.postValue(null)
        // Break minutes are truncated to whole minutes: 12:00 to 12:29:59 gives 29. A break with
        // no policy rule uuid always gets needsRequest = false.
        repo.addShiftNewBreaks(
            DateTime(currentShift.clockInTimestamp()),
            DateTime(clockOutTimestamp),
            trackerId,
            currentShift.jobId,
            currentShift.projectId,
            currentShift.taskId,
            currentShift.note?.content,
            currentShift.breaks.map { breakUI ->
                ShiftBreakParam(
                    policyRuleUuid = breakUI.breakPolicyRuleUuid,
                    elapsedMinutes = Minutes.minutesBetween(
                        breakUI.startTime,
                        breakUI.endTime
                    ).minutes,
                    needsRequest = breakUI.breakPolicyRuleUuid?.let { isBreakPaid(it) } ?: false,
                    timestamp = breakUI.startTime
                )
            }
        ).map { resource -> resource.getResult(::handleError) }
            .collect { onShiftSubmitted() }
    }

    fun addShiftFromSchedule(trackerId: String, shift: UnlinkedScheduleShiftUI) =
        submitScheduleShift(
            clockIn   = shift.startDateTime,
            clockOut  = shift.endDateTime,
            trackerId = trackerId,
            noteText  = null,
            scheduleShiftUuid = shift.scheduleShiftUuid,
        )

    fun loadDefaultShiftFromSchedule(
        clockDate: ClockDate, clockIn: ClockTime, clockOut: ClockTime,
        isOvernight: Boolean, startDateLabel: String?, endDateLabel: String?,
        scheduleShiftUuid: String,
    ) {
        // The defaults are the scheduled times themselves, and the shift starts exact with no
        // breaks.
        _currentShift.postValue(ShiftInfoUI(
            date = clockDate, clockIn = clockIn, clockOut = clockOut,
            isExact = true, breaks = emptyList(),
            defaultClockIn = clockIn, defaultClockOut = clockOut,
            isOvernightShift = isOvernight,
            startDateLabel = startDateLabel, endDateLabel = endDateLabel,
            prefilledScheduleUuid = scheduleShiftUuid,
        ))
    }

    /**
     * DateTime parses the ISO strings on the caller's thread before the coroutine starts, so a
     * malformed string throws here and never takes the mutex.
     */
    fun addShiftFromScheduleWithNote(
        trackerId: String, rawClockInIso: String, rawClockOutIso: String,
        scheduleShiftUuid: String, noteText: String,
    ) = submitScheduleShift(
        clockIn   = DateTime(rawClockInIso),
        clockOut  = DateTime(rawClockOutIso),
        trackerId = trackerId,
        noteText  = noteText,
        scheduleShiftUuid = scheduleShiftUuid,
    )

    /**
     * Schedule shifts are sent with no job, project, task or breaks. The schedule shift uuid links
     * them instead.
     */
    private fun submitScheduleShift(
        clockIn: DateTime, clockOut: DateTime, trackerId: String,
        noteText: String?, scheduleShiftUuid: String,
    ) = viewModelScope.launch(dispatchers.default()) {
        // Suspends until any other job/project or shift request releases the mutex. The finally
        // below releases it even when the flow fails or the coroutine is cancelled.
        isRequestPendingMutex.lock()
        _error.postValue(null)
        try {
            repo.addShiftNewBreaks(
                clockIn, clockOut,
                trackerId,
                null, null, null, noteText,
                emptyList(),
                scheduleShiftUuid,
            ).map { resource -> resource.getResult(::handleError) }
                .collect { onShiftSubmitted() }
        } finally {
            isRequestPendingMutex.unlock()
        }
    }

    // endregion
}
