package com.telmedor.money.timetracking.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.model.GustoError
import com.telmedor.foundation.model.GustoSuccess
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.models.UnlinkedScheduleShiftUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TimeTrackingViewModel(
    private val repo: TimeTrackingRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * Only the first settings emission is kept, so later changes to the repository's settings are
     * not seen here and isBreakPaid reads this snapshot.
     */
    private val trackerSettings: LiveData<TimeTrackingSettings> =
        repo.getTimeTrackingSettings().take(1).asLiveData()

    private val _clockingEventSubmissionStatus = MutableLiveData<ClockingEventSubmissionStatus?>()
    private val _error = SingleLiveEvent<Throwable?>()

    // Guard to ensure only one request can run at a time
    private val isRequestPendingMutex = Mutex()

    fun clockInFromSchedule(trackerId: String, shift: UnlinkedScheduleShiftUI) =
        viewModelScope.launch(dispatchers.default()) {
            // Holding the lock for the whole collection keeps a second clock-in from starting
            // until this one finishes.
            isRequestPendingMutex.withLock {
                val input = ClockingEventInput(
                    trackerId = trackerId,
                    scheduleShiftId = shift.scheduleShiftUuid
                )
                // If there is a request pending, ignore the request.
                if (_clockingEventSubmissionStatus.value != ClockingEventSubmissionStatus.PENDING) {
                    // PENDING is posted with a null error before the call, so a later request sees
                    // a request in flight.
                    _clockingEventSubmissionStatus.postValues(
                        ClockingEventSubmissionStatus.PENDING,
                        _error,
                        null,
                    )
                    repo.clockIn(input)
                        .map { result ->
                            when (result) {
                                is GustoSuccess -> result.value.toShiftInfoUI()
                                is GustoError -> {
                                    _clockingEventSubmissionStatus.postValues(
                                        ClockingEventSubmissionStatus.FAIL,
                                        _error,
                                        result.error as Throwable,
                                    )
                                    // A failure maps to null so collect skips the COMPLETE status;
                                    // FAIL has already been posted.
                                    null
                                }
                            }
                        }
                        .collect { shiftInfo ->
                            if (shiftInfo != null) {
                                _clockingEventSubmissionStatus.postValues(
                                    ClockingEventSubmissionStatus.COMPLETE,
                                    _error,
                                    null,
                                )
                                // The current shift is reloaded only after a successful clock-in.
                                loadCurrentShift(trackerId)
                            }
                        }
                }
            }
        }

    /**
     * Returns null if settings are not loaded yet, there are no policies, or no rule has this
     * uuid. The first policy holding the rule wins.
     */
    private fun isBreakPaid(ruleUuid: String): Boolean? {
        val settings = trackerSettings.value ?: return null
        val policies = settings.companyBreakPolicies ?: return null
        val rules = policies
            .firstOrNull { policy -> policy.rules.any { rule -> rule.uuid == ruleUuid } }
            ?.rules ?: return null
        return rules.firstOrNull { rule -> rule.uuid == ruleUuid }?.isPaid
    }

    fun editShift(
        trackerId: String,
        shiftId: String?,
        companyBreakPolicies: List<CompanyBreakPolicy>?,
        breakSummary: BreakSummary?,
    ) = viewModelScope.launch(dispatchers.default()) {
        runEditShift(
            shiftId = shiftId,
            breakSummary = breakSummary,
            trackerId = trackerId,
        )
    }

    fun deleteShift(shiftId: String) = viewModelScope.launch(dispatchers.default()) {
        // The lock is taken by hand here, so every exit path must unlock it. Unlike
        // clockInFromSchedule, this waits for a running request instead of skipping.
        isRequestPendingMutex.lock()
        val date = currentShift.value?.clockDate?.toIsoDate() ?: run {
            // No shift date to delete; release the lock taken above
            isRequestPendingMutex.unlock()
            return@launch
        }
        // Clears any earlier error before the new request.
        _error.postValue(null)
        repo
            .deleteShift(shiftId, date)
            .map { result ->
                when (result) {
                    is GustoSuccess -> result.value
                    is GustoError -> {
                        _error.postValue(result.error as Throwable)
                        // A failure still emits false so collect runs and releases the lock.
                        false
                    }
                }
            }
            .collect {
                // The lock is released only when the flow emits.
                isRequestPendingMutex.unlock()
            }
    }

    fun saveTrackerSettings(trackerId: String, timezoneId: String) =
        viewModelScope.launch(dispatchers.default()) {
            isRequestPendingMutex.lock()
            _error.postValue(null)
            repo
                .saveTrackerSettings(trackerId = trackerId, timeZoneId = timezoneId)
                .map { result ->
                    when (result) {
                        is GustoSuccess -> result.value.toTimeTrackingSettings(trackerId)
                        is GustoError -> {
                            _error.postValue(result.error as Throwable)
                            // A failure emits null rather than ending the flow, so the unlock in
                            // collect still runs.
                            null
                        }
                    }
                }
                .collect {
                    isRequestPendingMutex.unlock()
                }
        }

    fun setGeofencingEnabledForTracker(
        trackerUuid: String,
        geofencingEnabledForTracker: Boolean,
    ) = viewModelScope.launch(dispatchers.default()) {
        isRequestPendingMutex.lock()
        _error.postValue(null)
        repo
            .setGeofencingEnabledForTracker(trackerUuid, geofencingEnabledForTracker)
            .map { result ->
                when (result) {
                    is GustoSuccess -> result.value.toTimeTrackingSettings()
                    is GustoError -> {
                        _error.postValue(result.error as Throwable)
                        // A failure emits null so the unlock in collect still runs.
                        null
                    }
                }
            }
            .collect {
                isRequestPendingMutex.unlock()
            }
    }

}
