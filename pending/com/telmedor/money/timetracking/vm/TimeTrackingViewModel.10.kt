package com.telmedor.money.timetracking.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimeTrackingViewModel : ViewModel() {

    val detailedHoursBreakdown: LiveData<DetailedHoursBreakdownUI>

    fun fetchForHomeScreen(): Job = viewModelScope.launch {
        val initializeTimeTrackingResult = _initializeTimeTracking()
        val trackerId = initializeTimeTrackingResult.settings?.trackerID ?: return@launch
        // Pay periods are fetched only when a timezone setting exists; otherwise the launch stops
        // at the next check.
        val mostRecentShiftResult = initializeTimeTrackingResult.settings.takeIf {
            it.timezoneSettingExists
        }?.let { _mostRecentShiftWithPayPeriods(trackerId) }

        val allPayPeriods = mostRecentShiftResult?.allPayPeriods ?: return@launch
        // Only the period flagged current is requested; if none is flagged, nothing is loaded.
        val currentPayPeriod = allPayPeriods.firstOrNull { it.isCurrent }?.payPeriod ?: return@launch
        _requestPayPeriod(
            trackerId,
            currentPayPeriod,
            true,
            initializeTimeTrackingResult.shiftLinkingAvailability
        )
    }

    fun fetchForAddHoursFragment(
        loadDefault: Boolean = true,
        loadForDay: ClockDate? = null,
        trackerId: String,
        shiftId: String?,
        payPeriod: PayPeriod,
        date: String?,
        loadSettings: Boolean = false,
    ) = viewModelScope.launch {
        if (loadSettings) {
            _requestJobsAndProjects()
        }
        // Uses the last posted shift-linking availability, since tracking is not re-initialized
        // here.
        val payPeriodData = _requestPayPeriod(
            trackerId,
            payPeriod,
            true,
            shiftLinkingAvailability.value
        )

        // An explicit day or default selection wins over shiftId; the shift is broadcast only when
        // neither applies.
        if (loadDefault || loadForDay != null) {
            callAutoSelectDayOnTimesheet(
                payPeriodData,
                trackerId,
                shiftId,
                date,
                loadForDay
            )
        } else if (shiftId != null) {
            broadcastShiftLoaded(payPeriodData, trackerId, shiftId)
        }
    }

    fun fetchForClockingPageFragment() = viewModelScope.launch {
        // A PENDING submission status is kept across reloads; any other status is cleared.
        if (_clockingEventSubmissionStatus.value != ClockingEventSubmissionStatus.PENDING) {
            _clockingEventSubmissionStatus.postValue(null)
        }
        val initializeTimeTrackingResult = _initializeTimeTracking()
        val settings = initializeTimeTrackingResult.settings ?: return@launch

        // Pay periods are skipped when geofencing is required but the tracker's geofencing setting
        // is still null, as well as when no timezone setting exists.
        val mostRecentShiftWithPayPeriods: MostRecentShiftWithPayPeriodsResult? =
            settings.takeIf { settings ->
                settings.timezoneSettingExists &&
                        !(settings.geofencingRequiredForTracker == true && settings.geofencingEnabledByTracker == null)
            }?.let { _mostRecentShiftWithPayPeriods(it.trackerID) }

        val currentPayPeriod = mostRecentShiftWithPayPeriods?.allPayPeriods?.firstOrNull {
            it.isCurrent
        }?.payPeriod?.let { payPeriod ->
            // Contractors get the tracker's contractor abilities on the current pay period
            if (isContractor()) {
                settings.contractorAbilities?.let { payPeriod.copy(contractorAbilities = it) } ?: payPeriod
            } else {
                payPeriod
            }
        }
        if (currentPayPeriod != null) {
            _requestPayPeriod(
                settings.trackerID,
                currentPayPeriod,
                true,
                initializeTimeTrackingResult.shiftLinkingAvailability
            )
        }

        // Contractors get empty job and project lists instead of a request.
        if (isContractor()) {
            _jobProjects.postValue(JobProjectUI(emptyList(), emptyList()))
        } else {
            _requestJobsAndProjects()
        }
    }

}
