package com.telmedor.money.timetracking.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.joda.time.DateTime
import org.joda.time.LocalDate

class TimeTrackingViewModel(
    private val repo: TimeTrackingRepository,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    private val _trackerSettings = MutableLiveData<TimeTrackingSettings?>()
    private val _shiftLinkingAvailability = MutableLiveData<ShiftLinkingAvailability?>()
    private val _trackerShifts = MutableLiveData<List<ShiftInfoUI>?>()
    private val _currentShift = MutableLiveData<ShiftInfoUI?>()
    private val _hasMobileTimeOff = MutableLiveData<Boolean?>()
    private val _assignedBreakPolicy = MutableLiveData<AssignedBreakPolicyUI?>()

    private val _breakSummary = MutableLiveData<BreakSummary?>()

    private val _error = SingleLiveEvent<Throwable?>()

    /**
     * Shared by both request paths, so a shift request and an initialization never await the
     * repository at the same time.
     */
    private val isRequestPendingMutex = Mutex()

    fun requestShift(
        trackerId: String,
        shiftId: String,
        date: String?,
        payPeriod: PayPeriod,
    ) = viewModelScope.launch(dispatchers.default()) {
        _requestShift(trackerId, shiftId, date, payPeriod)
    }

    /**
     * Without date defaults to the first shift associated to the provided shiftId
     */
    private suspend fun _requestShift(
        trackerId: String,
        shiftId: String,
        date: String?,
        payPeriod: PayPeriod,
        isContractorShift: Boolean = false,
    ): RequestShiftResult {
        // The lock covers only awaiting the repository result; LiveData is posted after it is
        // released.
        isRequestPendingMutex.lock()
        // Clears any earlier error before each new request.
        _error.postValue(null)

        val resultsFlow = repo.requestShifts(
            shiftIds = listOf(shiftId),
            tracker = trackerId,
            payPeriodStart = payPeriod.payPeriodStart,
            payPeriodEnd = payPeriod.payPeriodEnd,
        ).requestShiftsMappedFlow(viewModel = this, clockDate = date)

        // Only the first emission is used; later emissions of the flow are ignored.
        val results = resultsFlow.first()

        isRequestPendingMutex.unlock()

        val shiftInfoResults = results?.first
        val assignedBreakPolicies = results?.second
        val breakSummaryResult = results?.third

        // Only selects a shift out of the list of shifts from the same shiftId if date is provided
        val currentShift = if (date != null) {
            // Compared as strings, so date must use the same format that toIsoDate() produces.
            shiftInfoResults?.firstOrNull { it.clockDate.toIsoDate().equals(date) }
        } else {
            shiftInfoResults?.firstOrNull() // by default, the first shift is selected
        }

        val clockInTimestamp = currentShift?.clockInTimestamp()
        val assignedBreakPolicyUI: AssignedBreakPolicyUI? = if (
            results != null && assignedBreakPolicies != null && currentShift != null
            && clockInTimestamp != null
        ) {
            // DateTime.parse throws on a malformed timestamp.
            val mobileClockInDate = DateTime.parse(clockInTimestamp).toLocalDate()

            assignedBreakPolicies.find { policy ->
                // If effectiveEnd is null (current), we assume the policy is active until today.
                val endToAssume = policy.effectiveEnd ?: LocalDate.now()

                // The range is inclusive at both ends, and the first matching policy wins when
                // ranges overlap.
                mobileClockInDate in policy.effectiveStart..endToAssume
            }
        } else {
            null
        }

        val requestShiftResult = RequestShiftResult(
            currentShift,
            shiftInfoResults,
            assignedBreakPolicyUI,
            breakSummaryResult,
        )

        // A missing current shift, whether from no date match or no results, posts
        // NoShiftForDateError.
        requestShiftResult.currentShift?.let { _currentShift.postValue(
            if (isContractorShift) {
                // Only the posted copy gets the contractor flag; the returned result keeps the
                // shift unchanged.
                it.copy(
                    isContractorShift = true,
                )
            } else {
                it
            }
        ) }
            ?: postError(
                NoShiftForDateError(
                    shiftId = shiftId,
                    date = date,
                    shiftInfoResults = shiftInfoResults,
                ),
                "Failed to fetch shifts",
            )
        requestShiftResult.shifts?.let { _trackerShifts.postValue(it) }
        // Posted even when null, so an earlier policy is cleared when no policy covers the
        // clock-in date.
        if (results != null) _assignedBreakPolicy.postValue(assignedBreakPolicyUI)
        requestShiftResult.breakSummary?.let { _breakSummary.postValue(it) }

        return requestShiftResult
    }

    fun initializeTimeTracking(
        payPeriod: PayPeriod? = null,
    ) = viewModelScope.launch(dispatchers.default()) {
        _initializeTimeTracking(payPeriod)
    }

    private suspend fun _initializeTimeTracking(
        payPeriod: PayPeriod? = null,
    ): InitializeTimeTrackingResult {
        isRequestPendingMutex.lock()
        _error.postValue(null)

        // Filled by the callbacks while the flow is collected, and read only after first()
        // returns.
        var hasMobileTimeOff: Boolean? = null
        var shiftLinkingAvailability: ShiftLinkingAvailability? = null

        val settings = repo.requestTrackerAndSettings(
            startDate = payPeriod?.payPeriodStart,
            endDate = payPeriod?.payPeriodEnd,
            contractor = isContractor,
        ).initializeTrackerMappedFlow(
            hasTimeOff = { hasMobileTimeOff = it },
            shiftLinkingAvailability = { shiftLinkingAvailability = it },
            viewModel = this,
        ).first()

        val result = InitializeTimeTrackingResult(
            settings = settings,
            hasMobileTimeOff = hasMobileTimeOff,
            shiftLinkingAvailability = shiftLinkingAvailability,
        )

        isRequestPendingMutex.unlock()

        // Null values are skipped, so observers keep the values from the previous initialization.
        result.settings?.let { _trackerSettings.postValue(it) }
        result.hasMobileTimeOff?.let { _hasMobileTimeOff.postValue(it) }
        result.shiftLinkingAvailability?.let { _shiftLinkingAvailability.postValue(it) }

        return result
    }
}
