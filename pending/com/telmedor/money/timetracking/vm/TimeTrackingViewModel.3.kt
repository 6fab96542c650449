package com.telmedor.money.timetracking.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.isContractor
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ClockInSectionUI
import com.telmedor.money.timetracking.domain.models.ClockInToastEvent
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ClockingLockedReason
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.models.toClockDate
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class TimeTrackingViewModel : ViewModel() {
    @Suppress("ComplexMethod")
    companion object {
        /**
         * Scoped to the activity's ViewModelStore, so every caller passing the same activity gets
         * the same instance until the activity is finished.
         */
        fun instance(fragmentActivity: FragmentActivity): TimeTrackingViewModel {
            val viewModelStoreOwner: ViewModelStoreOwner = fragmentActivity
            val viewModelFactory = TimeTrackingViewModelFactory(fragmentActivity)
            val viewModelProvider = ViewModelProvider(viewModelStoreOwner, viewModelFactory)
            return viewModelProvider.get(TimeTrackingViewModel::class.java)
        }
    }

    enum class ShiftLinkEvent {
        ADD_SHIFT_LINK_FAILED, CLOCK_IN_LINK_FAILED, ADD_SHIFT_NOT_FOUND, CLOCK_IN_NOT_FOUND
    }

    /**
     * Volatile so that a value written on one thread is seen when read or cleared on another.
     */
    @Volatile
    var pendingShiftLinkEvent: ShiftLinkEvent? = null
        private set

    internal lateinit var repo: TimeTrackingRepository
        private set
    lateinit var analytics: TimeTrackingAnalytics
        private set
    private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingCatalog.require() }
    private lateinit var dispatchers: DispatcherProvider
    private lateinit var checkCurrentRoleUseCase: CheckCurrentRoleUseCase

    lateinit var trackerSettings: LiveData<TimeTrackingSettings>
        private set
    lateinit var shiftLinkingAvailability: LiveData<ShiftLinkingAvailability>
        private set
    lateinit var trackerShifts: LiveData<List<ShiftInfoUI>>
        private set
    lateinit var trackerPayPeriods: LiveData<List<PayPeriodStatusUI>>
        private set
    lateinit var allPayPeriods: LiveData<List<PayPeriodStatusUI>>
        private set
    private lateinit var _currentShift: MutableLiveData<ShiftInfoUI>
    lateinit var currentShift: LiveData<ShiftInfoUI>
        private set
    lateinit var clockedInShift: LiveData<ShiftInfoUI>
        private set
    lateinit var jobProjects: LiveData<JobProjectUI>
        private set
    lateinit var payPeriodInfo: LiveData<PayPeriodInfoUI>
        private set
    lateinit var currentPayPeriodTotals: LiveData<PayPeriodHoursBreakdownUI>
        private set
    lateinit var hoursSaved: LiveData<Boolean>
        private set
    private lateinit var _shiftLinkEvent: SingleLiveEvent<ShiftLinkEvent>
    lateinit var shiftLinkEvent: LiveData<ShiftLinkEvent>
        private set
    lateinit var clockInToastEvent: Flow<ClockInToastEvent>
        private set
    lateinit var clockOutAutoBreaksEvent: SharedFlow<List<InsertedBreakUI>>
        private set
    lateinit var hasMobileTimeOff: LiveData<Boolean>
        private set
    lateinit var clockingEventSubmissionStatus: LiveData<ClockingEventSubmissionStatus>
        private set
    private lateinit var _assignedBreakPolicy: MutableLiveData<AssignedBreakPolicyUI?>
    lateinit var assignedBreakPolicy: LiveData<AssignedBreakPolicyUI?>
        private set
    lateinit var breakSummary: LiveData<BreakSummary>
        private set
    private lateinit var _error: SingleLiveEvent<Throwable?>
    lateinit var error: LiveData<Throwable?>
        private set
    lateinit var isRequestPending: LiveData<Boolean>
        private set
    lateinit var onTrackerSettingsSaved: LiveData<Unit>
        private set
    lateinit var onGeofencingSettingsSaved: LiveData<Unit>
        private set
    lateinit var clockingSectionUI: StateFlow<ClockInSectionUI>
        private set

    /**
     * Throws UninitializedPropertyAccessException if read before checkCurrentRoleUseCase has been
     * assigned.
     */
    val isContractor: Boolean
        get() = checkCurrentRoleUseCase.isContractor()

    fun clockingUnavailableReason(): ClockingLockedReason? {
        // Returns null while pay period info has not been loaded, so callers cannot tell "not
        // loaded" from "unlocked".
        val lockedInfo = payPeriodInfo.value ?: return null
        val abilities = lockedInfo.payPeriod.abilities
        // A locked pay period takes precedence over the surface check. A lock without a reason
        // still reports PayPeriodLockedUnknown.
        return if (abilities.editAbility.locked) {
            lockedInfo.lockedReason?.let(ClockingLockedReason::PayPeriodLocked)
                ?: ClockingLockedReason.PayPeriodLockedUnknown
        } else {
            // Only an empty surface list blocks clocking. Any enabled surface yields null, meaning
            // clocking is available.
            abilities.clockEnabledSurfaces
                .takeIf { it.isEmpty() }
                ?.let { ClockingLockedReason.ClockingUnavailable }
        }
    }

    fun clearPendingShiftLinkEvent() {
        pendingShiftLinkEvent = null
    }

    /** Translates a returned event name back to a [ShiftLinkEvent] and emits it. */
    fun handleReturnedShiftLinkEvent(eventName: String?) {
        // Matching is exact and case-sensitive on the enum name. A null or unknown name is ignored
        // and nothing is emitted.
        val event = eventName?.let { name ->
            ShiftLinkEvent.entries.firstOrNull { it.name == name }
        }
        if (event != null) {
            // postValue allows calls from any thread. The value is delivered later on the main
            // thread.
            _shiftLinkEvent.postValue(event)
        }
    }

    internal fun postError(value: Throwable?, message: String = "Time tracking error") {
        value?.let {
            Log.notifyException(it, Log.Severity.ERROR, message)
        }
        // Null is posted as well as real errors, but only non-null errors are logged.
        _error.postValue(value)
    }

    /** Load the default shift for the given pay period */
    @Suppress("LongMethod")
    fun loadDefaultShift(trackerId: String, payPeriod: PayPeriod, date: Date, isDayChange: Boolean = false) =
        viewModelScope.launch(dispatchers.default()) {
            // Runs on the default dispatcher, and the emitted values arrive later via postValue.
            // The lateinit fields must already be set, or this throws.
            _loadDefaultShift(trackerId = trackerId, payPeriod = payPeriod, date = date, isDayChange = isDayChange)
        }

    @Suppress("LongParameterList", "CyclomaticComplexMethod", "LongMethod")
    internal suspend fun _loadDefaultShift(
        trackerId: String,
        payPeriod: PayPeriod,
        date: Date,
        isDayChange: Boolean = false,
        isContractorShift: Boolean = false
    ): LoadDefaultShiftResult {
        // The calendar uses the default locale, so the date handed to toClockDate follows device
        // settings.
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = date

        // -------------------------------------
        // 1. LOAD ASSIGNED BREAK POLICY
        // -------------------------------------
        val assignedBreakPolicies = repo.requestAssignedBreakPoliciesOnly(
            trackerId = trackerId,
            payPeriod.payPeriodStart,
            payPeriod.payPeriodEnd
        ).map { resource ->
            // Maps the response to the assigned break policies, if any
            resource.data?.let { data -> toAssignedBreakPolicyUIs(data) }
        }.first()?.let { policies ->
            // Filter for the policy that applies on the given date
            policies.firstOrNull { policy ->
                val policyStart = policy.effectiveStart
                // A policy with no end is treated as running through today, so a date later than
                // today never matches an open-ended policy.
                val policyEnd = policy.effectiveEnd ?: LocalDate.now()
                // Joda converts the instant using the default time zone, so the day compared here
                // can differ from the UTC day of the same instant.
                val currentDate = LocalDate(date)
                (currentDate >= policyStart && currentDate <= policyEnd)
            }
        }

        // -------------------------------------
        // 2. BUILD DEFAULT SHIFT
        // -------------------------------------
        val defaultShift = when (isDayChange) {
            // On day-change, reset the date and breaks, keeping the other fields
            true -> _currentShift.value?.copy(
                clockDate = calendar.toClockDate(),
                breaks = emptyList()
            )
            // Otherwise, create completely fresh shift
            else -> ShiftInfoUI(
                clockDate = calendar.toClockDate(),
                clockIn = ClockTime.create(),
                clockOut = ClockTime.create(),
                note = ShiftNote(description = "", tags = ""),
                breaks = emptyList()
            )
        }

        val loadDefaultShiftResult = LoadDefaultShiftResult(assignedBreakPolicies, defaultShift)

        // -------------------------------------
        // 3. EMIT RESULTS
        // -------------------------------------
        _assignedBreakPolicy.postValue(loadDefaultShiftResult.assignedBreakPolicy)
        // On a day change with no current shift yet, the copy is null and the current shift is
        // left unposted, while the break policy above is still posted, possibly as null.
        loadDefaultShiftResult.currentShift?.let {
            // Mark the default shift as a contractor shift when requested
            val result = if (isContractorShift) {
                it.copy(isContractorShift = isContractorShift)
            } else {
                it
            }
            _currentShift.postValue(result)
        }

        return loadDefaultShiftResult
    }
}
