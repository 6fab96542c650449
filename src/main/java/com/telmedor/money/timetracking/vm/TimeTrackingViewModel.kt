/*
 * Holds the state behind the time-tracking screens: tracker settings, pay periods and their
 * totals, the shift being edited, the clocked-in shift, breaks, and staged shift suggestions.
 * Public methods launch coroutines in viewModelScope that call the repository or a use case, pass
 * each result through a helper flow or collector class that is given this view model, and post the
 * outcome to LiveData or flows for the UI. Most repository requests are serialized by
 * isRequestPendingMutex, clock-in and clock-out taps by clockingEventMutex, and in-place edits of
 * the current shift by currentShiftMutex. The fetchFor methods chain the internal suspend variants
 * in a fixed order: settings first, then the most recent shift with its pay periods, then the
 * current pay period. Suggestions are cached in suggestionsById, and each one's indicator state is
 * kept in _indicatorStates.
 */
package com.telmedor.money.timetracking.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.foundation.session.domain.isContractor
import com.telmedor.foundation.util.extensions.format
import com.telmedor.money.timetracking.analytics.SuggestionScreenName
import com.telmedor.money.timetracking.analytics.SuggestionsCatalog
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics
import com.telmedor.money.timetracking.analytics.TimeTrackingCatalog
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.AutoBreakAlertType
import com.telmedor.money.timetracking.domain.models.BreakInfoUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.BreakUI
import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.ClockInSectionUI
import com.telmedor.money.timetracking.domain.models.ClockInToastEvent
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ClockingEventInput
import com.telmedor.money.timetracking.domain.models.ClockingLockedReason
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.EditShiftParameters
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.PayPeriodData
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.ShiftBreakParam
import com.telmedor.money.timetracking.domain.models.ShiftEditSnapshot
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.ShiftNote
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.models.TimeTrackingConfig
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.models.UnlinkedScheduleShiftUI
import com.telmedor.money.timetracking.domain.models.toClockDate
import com.telmedor.money.timetracking.domain.models.toClockTime
import com.telmedor.money.timetracking.domain.models.toInsertedBreakUI
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCase
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCase
import com.telmedor.money.timetracking.domain.usecases.ResolveTimeTrackingConfigUseCase
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import com.telmedor.scheduling.domain.ICheckSchedulingAccessUseCase
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.withLock
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.Minutes

/**
 * Dependencies arrive through constructor injection. repo, analytics and
 * markSuggestionResolvedUseCase are internal rather than private, so any code in the module can
 * reach them, including the flow and collector classes that receive this instance.
 */
class TimeTrackingViewModel @Inject internal constructor(
    internal val repo: TimeTrackingRepository,
    internal val analytics: TimeTrackingAnalytics,
    private val dispatchers: DispatcherProvider,
    private val checkSchedulingAccessUseCase: ICheckSchedulingAccessUseCase,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val getShiftSuggestionsUseCase: GetShiftSuggestionsUseCase,
    internal val markSuggestionResolvedUseCase: MarkSuggestionResolvedUseCase,
    private val resolveTimeTrackingConfigUseCase: ResolveTimeTrackingConfigUseCase
) : ViewModel() {
    /**
     * Each state below has two parts: an internal mutable holder, written by this class and by
     * module code that is handed the view model, and a public read-only view for the UI. Settings
     * feed clockingSectionUI, isBreakPaid and emitClockOutAutoBreaks.
     */
    internal val _trackerSettings = MutableLiveData<TimeTrackingSettings>()
    val trackerSettings: LiveData<TimeTrackingSettings> = _trackerSettings

    /**
     * Starts with a default value, so this source of clockingSectionUI emits at once instead of
     * holding back the combined UI.
     */
    internal val _shiftLinkingAvailability = MutableLiveData(ShiftLinkingAvailability())
    val shiftLinkingAvailability: LiveData<ShiftLinkingAvailability> = _shiftLinkingAvailability

    /**
     * Holds every shift returned for the shift id by the last _requestShift call, not only the
     * selected one.
     */
    internal val _trackerShifts = MutableLiveData<List<ShiftInfoUI>>()
    val trackerShifts: LiveData<List<ShiftInfoUI>> = _trackerShifts

    internal val _trackerPayPeriods = MutableLiveData<List<PayPeriodStatusUI>>()
    val trackerPayPeriods: LiveData<List<PayPeriodStatusUI>> = _trackerPayPeriods

    /**
     * Posted by _mostRecentShiftWithPayPeriods. The fetchFor methods pick the entry with isCurrent
     * from the returned list rather than reading this LiveData.
     */
    internal val _allPayPeriods = MutableLiveData<List<PayPeriodStatusUI>>()
    val allPayPeriods: LiveData<List<PayPeriodStatusUI>> = _allPayPeriods

    /**
     * The shift being edited. It is written both with postValue from background dispatchers and
     * with value on the main thread under currentShiftMutex.
     */
    internal val _currentShift = MutableLiveData<ShiftInfoUI>()
    val currentShift: LiveData<ShiftInfoUI> = _currentShift

    /**
     * Null here means not clocked in for clockingSectionUI. _mostRecentShiftWithPayPeriods keeps
     * the previous value when its mapping yields no result.
     */
    internal val _clockedInShift = MutableLiveData<ShiftInfoUI?>()
    val clockedInShift: LiveData<ShiftInfoUI?> = _clockedInShift

    /**
     * Contractors get empty job and project lists from fetchForClockingPageFragment instead of a
     * repository call.
     */
    internal val _jobProjects = MutableLiveData<JobProjectUI>()
    val jobProjects: LiveData<JobProjectUI> = _jobProjects

    /**
     * clockingUnavailableReason reads this value directly, so it returns null until a pay period
     * has been requested.
     */
    internal val _payPeriodInfo = MutableLiveData<PayPeriodInfoUI>()
    val payPeriodInfo: LiveData<PayPeriodInfoUI> = _payPeriodInfo

    /**
     * Starts as null so that this source of clockingSectionUI emits immediately. It supplies the
     * unlinked schedule shifts and the clock ability.
     */
    internal val _currentPayPeriodTotals = MutableLiveData<PayPeriodHoursBreakdownUI?>(null)
    val currentPayPeriodTotals: LiveData<PayPeriodHoursBreakdownUI?> = _currentPayPeriodTotals

    internal val _hoursSaved = MutableLiveData<Boolean>()
    val hoursSaved: LiveData<Boolean> = _hoursSaved

    /**
     * Single-shot event, so a shift-link result is delivered once rather than replayed to a new
     * observer.
     */
    internal val _shiftLinkEvent = SingleLiveEvent<ShiftLinkEvent>()
    val shiftLinkEvent: LiveData<ShiftLinkEvent> = _shiftLinkEvent

    /**
     * A buffered channel keeps toast events sent while no one collects. receiveAsFlow hands each
     * event to a single collector.
     */
    internal val _clockInToastEvent = Channel<ClockInToastEvent>(Channel.BUFFERED)
    val clockInToastEvent: Flow<ClockInToastEvent> = _clockInToastEvent.receiveAsFlow()

    /**
     * Created without replay or buffer. An emit with no collector is dropped, and an emit with
     * collectors suspends until each of them has received it.
     */
    internal val _clockOutAutoBreaksEvent = MutableSharedFlow<List<InsertedBreakUI>>()
    val clockOutAutoBreaksEvent: SharedFlow<List<InsertedBreakUI>> = _clockOutAutoBreaksEvent.asSharedFlow()

    internal val _hasMobileTimeOff = MutableLiveData<Boolean>()
    val hasMobileTimeOff: LiveData<Boolean> = _hasMobileTimeOff

    /**
     * PENDING blocks any new clock-in or clock-out request. Null means idle, and clockingSectionUI
     * passes it through as the submission status.
     */
    internal val _clockingEventSubmissionStatus = MutableLiveData<ClockingEventSubmissionStatus>()
    val clockingEventSubmissionStatus: LiveData<ClockingEventSubmissionStatus> = _clockingEventSubmissionStatus

    /**
     * Starts as null so clockingSectionUI can emit before any break policy is known. A null policy
     * also means no auto-break rules.
     */
    internal val _assignedBreakPolicy = MutableLiveData<AssignedBreakPolicyUI?>(null)
    val assignedBreakPolicy: LiveData<AssignedBreakPolicyUI?> = _assignedBreakPolicy

    internal val _breakSummary = MutableLiveData<BreakSummary>()
    val breakSummary: LiveData<BreakSummary> = _breakSummary

    /**
     * Each request posts null here before starting, which clears the previous error.
     */
    internal val _error = SingleLiveEvent<Throwable?>()
    val error: LiveData<Throwable?> = _error

    internal val _isRequestPending = SingleLiveEvent<Boolean>()
    val isRequestPending: LiveData<Boolean> = _isRequestPending

    internal val _onTrackerSettingsSaved = SingleLiveEvent<Unit>()
    val onTrackerSettingsSaved: LiveData<Unit> = _onTrackerSettingsSaved

    internal val _onGeofencingSettingsSaved = SingleLiveEvent<Unit>()
    val onGeofencingSettingsSaved: LiveData<Unit> = _onGeofencingSettingsSaved

    /**
     * Null means the access check has not answered yet. clockingSectionUI turns that into
     * isSchedulingAccessLoading and treats it as no access for the shift-linking indicator.
     */
    internal val canAccessScheduling = MutableStateFlow<Boolean?>(null)

    /**
     * canAccessScheduling is declared above this block because property initializers and init
     * blocks run in textual order.
     */
    init {
        // Keep scheduling access in sync with the use case's flow.
        viewModelScope.launch {
            checkSchedulingAccessUseCase().collect(CanAccessSchedulingCollector(this@TimeTrackingViewModel))
        }
    }

    /**
     * combine has typed overloads for at most five flows, so the inner combine packs five sources
     * into ClockingSectionInputs and the outer combine adds three more. Nothing is emitted until
     * every source has a value. _trackerSettings, _clockedInShift, _clockingEventSubmissionStatus
     * and _jobProjects have no initial value, so the UI stays at the default ClockInSectionUI()
     * until all four are posted. Eager sharing starts collection at construction.
     */
    val clockingSectionUI: StateFlow<ClockInSectionUI> = combine(
        combine(
            _trackerSettings.asFlow(),
            _clockedInShift.asFlow(),
            _clockingEventSubmissionStatus.asFlow(),
            _assignedBreakPolicy.asFlow(),
            _shiftLinkingAvailability.asFlow()
        ) { settings, shift, status, breakPolicy, availability ->
            ClockingSectionInputs(settings, shift, status, breakPolicy, availability ?: ShiftLinkingAvailability())
        },
        _currentPayPeriodTotals.asFlow(),
        _jobProjects.asFlow(),
        canAccessScheduling,
    ) {
        // Every lambda run rebuilds the whole ClockInSectionUI from the latest value of each
        // source.
        clockingSectionInput, currentPayPeriodTotals, jobProjects, canAccessScheduling ->

        val (
            trackerSettings,
            clockInShift,
            clockingEventSubmissionStatus,
            assignedBreakPolicy,
            shiftLinkingAvailability,
        ) = clockingSectionInput

        // Requires both feature flags, company-level availability, and scheduling access equal to
        // true. A still-loading null counts as no access.
        val showObampShiftConflictIndicator = WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive &&
            WalletFeatureFlags.FLAG_TIME_TRACKING_SHIFT_LINKING.isActive &&
            shiftLinkingAvailability.availableForCompany &&
            canAccessScheduling == true
        // Becomes empty whenever the indicator is off or no totals are loaded. When the indicator
        // is on, exactly one of showClockInScheduledShift and showClockInUnscheduledShift is true,
        // depending on whether this list is empty.
        val unlinkedScheduleShifts = currentPayPeriodTotals?.unlinkedScheduleShifts
            .orEmpty()
            .takeIf { showObampShiftConflictIndicator }
            .orEmpty()

        // canClockInDirectly is true only for exactly one job and no projects. Null job data gives
        // false, and so does the empty contractor list. Break info, the auto-break alert and the
        // locked reason each depend on the contractor role, which is checked on every emission.
        ClockInSectionUI(
            isClockedIn = clockInShift != null,
            jobId = clockInShift?.jobId,
            projectId = clockInShift?.projectId,
            taskId = clockInShift?.taskId,
            clockInGeofencing = clockInShift?.clockInGeofencing,
            note = clockInShift?.note,
            otherNotes = clockInShift?.otherNotes,
            submissionStatus = clockingEventSubmissionStatus,
            preferredFirstName = trackerSettings?.preferredFirstName,
            clockAbility = currentPayPeriodTotals?.payPeriod?.abilities?.clockAbility,
            jobProjectUI = jobProjects,
            breakInfoUI = if (isContractor() || clockInShift == null) null else {
                // The open break is the first break with no end time. If there is none,
                // breakInfoUI is null.
                val openBreak = clockInShift.breaks.find { it.endTime == null }
                // The rule is searched in the flattened rules of every company policy, not only
                // the assigned one. No match falls back to the non-compliance unpaid rule.
                openBreak?.let { openBreak ->
                    // non comp timesheets will have null policy-rule so override that
                    val policyRule = trackerSettings?.companyBreakPolicies?.flatMap { it.rules }?.find { it.uuid == openBreak.breakPolicyRuleUuid }
                        ?: PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE
                    BreakInfoUI(
                        breakUI = openBreak,
                        policy = policyRule
                    )
                }
            },
            showClockInScheduledShift = showObampShiftConflictIndicator && unlinkedScheduleShifts.isNotEmpty(),
            showClockInUnscheduledShift = showObampShiftConflictIndicator && unlinkedScheduleShifts.isEmpty(),
            scheduledShift = unlinkedScheduleShifts.firstOrNull(),
            allUnlinkedShifts = unlinkedScheduleShifts,
            canClockInDirectly = jobProjects?.jobs?.size == 1 &&
                jobProjects.projects.isEmpty(),
            isSchedulingAccessLoading = canAccessScheduling == null,
            autoBreakAlertType = if (isContractor() || clockInShift == null) {
                // Contractors and users who are not clocked in never get an auto-break alert.
                AutoBreakAlertType.NONE
            } else {
                // Uses the rules of the company policy whose uuid matches the assigned policy. If
                // nothing matches, an empty rule list is passed to AutoBreakAlertType.from.
                val breakRules = trackerSettings?.companyBreakPolicies?.find { it.uuid == assignedBreakPolicy?.breakPolicyUuid }?.rules
                breakRules.orEmpty().let { AutoBreakAlertType.from(it) }
            },
            lockedReason = if (!isContractor() || trackerSettings == null) null else {
                // Only contractors with loaded settings get a locked reason, taken from the
                // settings' contractor abilities.
                trackerSettings.contractorAbilities?.contractorLockedReason()
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ClockInSectionUI())

    /**
     * Serializes repository requests across methods. Some methods release it themselves, and
     * others hand the release to the collector they pass this instance to. Kotlin's Mutex is not
     * reentrant, so code that holds it must not call another method here that locks it, or it
     * suspends forever.
     */
    internal val isRequestPendingMutex: Mutex = Mutex()
    /**
     * Guards the read-modify-write of _currentShift in the break and shift modifiers. Those
     * modifiers run on viewModelScope's main dispatcher, so they can set value directly.
     */
    internal val currentShiftMutex: Mutex = Mutex()
    /**
     * Taken with tryLock in clockIn and clockOut, so a second tap while a clocking event is in
     * flight is dropped instead of queued.
     */
    private val clockingEventMutex: Mutex = Mutex()

    internal val _detailedHoursBreakdown = MutableLiveData<DetailedHoursBreakdownUI>()
    val detailedHoursBreakdown: LiveData<DetailedHoursBreakdownUI> = _detailedHoursBreakdown

    /**
     * Maps a suggestion id to its indicator state. Ids absent from the map have no indicator, and
     * transitionState ignores them.
     */
    internal val _indicatorStates = MutableStateFlow<Map<String, TaskIndicatorUi>>(emptyMap())
    val indicatorStates: StateFlow<Map<String, TaskIndicatorUi>> = _indicatorStates.asStateFlow()

    // Cache of shift suggestions keyed by id.
    @Volatile
    private var suggestionsById: Map<String, ShiftSuggestion> = emptyMap()


    /**
     * Volatile so a write made on a background dispatcher is visible to the main thread. The
     * setter is internal, and this class itself only clears the value.
     */
    @Volatile
    var pendingShiftLinkEvent: ShiftLinkEvent? = null
        internal set

    /** Restart-after-edit state that editShiftCoroutine reads and clears. */
    internal var shouldRestartShift: Boolean = false
    internal var breakVoluntarilyInvalidUUid: String? = null
    internal val mRestartProxModalState = SingleLiveEvent<Unit>()
    internal val mInvalidBreakVoluntarilyModalState = SingleLiveEvent<Unit>()
    internal val mDeleteBreakVoluntarilyModalState = SingleLiveEvent<Unit>()

    /**
     * The constant names double as strings: handleReturnedShiftLinkEvent matches them by exact
     * name, so renaming a constant changes which returned strings are recognized.
     */
    enum class ShiftLinkEvent {
        ADD_SHIFT_LINK_FAILED,
        CLOCK_IN_LINK_FAILED,
        ADD_SHIFT_NOT_FOUND,
        CLOCK_IN_NOT_FOUND;
    }

    /**
     * Lazy, so require() runs on first analytics use rather than when the view model is
     * constructed.
     */
    private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingCatalog.require() }

    private val suggestionsCatalog: SuggestionsCatalog by lazy { SuggestionsCatalog.require() }

    companion object {
        const val TAG = "TimeTrackingViewModel"
        private const val SCHEDULE_SHIFT_UUID_ARG = "scheduleShiftUuid"
        /**
         * Scoped to the activity, so every fragment of the same activity gets the same instance.
         * The factory is built from that activity.
         */
        fun instance(fragmentActivity: FragmentActivity): TimeTrackingViewModel =
            ViewModelProvider(fragmentActivity, TimeTrackingViewModelFactory(fragmentActivity))
                .get(TimeTrackingViewModel::class.java)
    }

    /**
     * Evaluated on every call, including on each clockingSectionUI emission and at many points in
     * the fetch methods.
     */
    fun isContractor(): Boolean = checkCurrentRoleUseCase.isContractor()

    /**
     * With no pay period info the result is null. If editing is locked, the result is
     * PayPeriodLocked with the locked reason, or PayPeriodLockedUnknown when there is no reason.
     * Otherwise the result is ClockingUnavailable only when no surface allows clocking, and null
     * when at least one does.
     */
    fun clockingUnavailableReason(): ClockingLockedReason? {
        val lockedInfo = payPeriodInfo.value ?: return null
        val abilities = lockedInfo.payPeriod.abilities
        return if (abilities.editAbility.locked) {
            lockedInfo.lockedReason?.let(ClockingLockedReason::PayPeriodLocked)
                ?: ClockingLockedReason.PayPeriodLockedUnknown
        } else {
            abilities.getClockEnabledSurfaces()
                .takeIf { it.isEmpty() }
                ?.let { ClockingLockedReason.ClockingUnavailable }
        }
    }

    fun clearPendingShiftLinkEvent() {
        pendingShiftLinkEvent = null
    }

    /** Translates a returned event name back to a [ShiftLinkEvent] and emits it. */
    fun handleReturnedShiftLinkEvent(eventName: String?) {
        // A null name, or one that matches no constant exactly, posts nothing.
        val event = eventName?.let { name ->
            ShiftLinkEvent.entries.firstOrNull { it.name == name }
        }
        if (event != null) {
            _shiftLinkEvent.postValue(event)
        }
    }

    /**
     * Non-null errors are logged with the given message before being posted. Null is posted too,
     * which clears the error.
     */
    internal fun postError(value: Throwable?, message: String = "Time tracking error") {
        value?.let {
            Log.notifyException(it, Log.Severity.ERROR, message)
        }
        _error.postValue(value)
    }

    /** Load the default shift for the given pay period */
    @Suppress("LongMethod")
    fun loadDefaultShift(trackerId: String, payPeriod: PayPeriod, date: Date, isDayChange: Boolean = false) =
        viewModelScope.launch(dispatchers.default()) {
            _loadDefaultShift(trackerId = trackerId, payPeriod = payPeriod, date = date, isDayChange = isDayChange)
        }

    /**
     * Returns the result to suspend callers and also posts the policy and the shift. The calendar
     * is used only to build the clock date.
     */
    @Suppress("LongParameterList", "CyclomaticComplexMethod", "LongMethod")
    internal suspend fun _loadDefaultShift(
        trackerId: String,
        payPeriod: PayPeriod,
        date: Date,
        isDayChange: Boolean = false,
        isContractorShift: Boolean = false
    ): LoadDefaultShiftResult {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.time = date

        // -------------------------------------
        // 1. LOAD ASSIGNED BREAK POLICY
        // -------------------------------------
        val assignedBreakPolicies = repo.requestAssignedBreakPoliciesOnly(
            trackerId = trackerId,
            payPeriod.payPeriodStart,
            payPeriod.payPeriodEnd
        ).let { flow ->
            // Maps the response to the assigned break policies, if any
            LoadDefaultShiftFlow(flow, this)
        }.first()?.let { policies ->
            // Filter for the policy that applies on the given date
            policies.firstOrNull { policy ->
                val policyStart = policy.effectiveStart
                // A policy with no end date counts as running through today, so a date after today
                // never matches an open-ended policy. Both ends of the range are inclusive.
                val policyEnd = policy.effectiveEnd ?: LocalDate.now()
                // Converts the given Date in the default time zone before it is compared with the
                // policy dates.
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
                note = ShiftNote(author = "", content = ""),
                breaks = emptyList()
            )
        }

        // On a day change with no current shift, the default shift is null. In that case only the
        // policy is posted and _currentShift keeps its value.
        val loadDefaultShiftResult = LoadDefaultShiftResult(assignedBreakPolicies, defaultShift)

        // -------------------------------------
        // 3. EMIT RESULTS
        // -------------------------------------
        _assignedBreakPolicy.postValue(loadDefaultShiftResult.assignedBreakPolicy)
        // The contractor flag is set only when requested. Otherwise the shift is posted as built.
        loadDefaultShiftResult.currentShift?.let {
            // Mark the default shift as a contractor shift when requested
            val result = if (isContractorShift) {
                it.copy(isContractor = isContractorShift)
            } else {
                it
            }
            _currentShift.postValue(result)
        }

        return loadDefaultShiftResult
    }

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
    internal suspend fun _requestShift(
        trackerId: String,
        shiftId: String,
        date: String?,
        payPeriod: PayPeriod,
        isContractorShift: Boolean = false,
    ): RequestShiftResult {
        // Released after the first mapped result arrives, before any of the LiveData updates
        // below.
        isRequestPendingMutex.lock()
        _error.postValue(null)

        val resultsFlow = repo.requestShifts(
            shiftIds = listOf(shiftId),
            trackerId = trackerId,
            payPeriodStart = payPeriod.payPeriodStart,
            payPeriodEnd = payPeriod.payPeriodEnd,
        ).let { RequestShiftMapFlow(it, viewModel = this, date = date.orEmpty()) }

        // Only the first emission is used, and later emissions of the repository flow are ignored.
        val results = resultsFlow.first()

        isRequestPendingMutex.unlock()

        // results is a triple of shifts, assigned policies and break summary. A null results makes
        // all three null.
        val shiftInfoResults = results?.first
        val assignedBreakPolicies = results?.second
        val breakSummaryResult = results?.third

        // Only selects a shift out of the list of shifts from the same shiftId if date is provided
        val currentShift = if (date != null) {
            // Compares the ISO date of each shift to the given string. With no match, currentShift
            // is null and NoShiftForDateError is posted along with the loaded shifts.
            shiftInfoResults?.firstOrNull { it.clockDate.toIsoDate().equals(date) }
        } else {
            shiftInfoResults?.firstOrNull() // by default, the first shift is selected
        }

        val clockInTimestamp = currentShift?.clockInTimestamp()
        val assignedBreakPolicyUI: AssignedBreakPolicyUI? = if (
            results != null && assignedBreakPolicies != null && currentShift != null
            && clockInTimestamp != null
        ) {
            // Only the date part of the clock-in timestamp is used for the policy match.
            val mobileClockInDate = DateTime.parse(clockInTimestamp).toLocalDate()

            assignedBreakPolicies.find { policy ->
                // If effectiveEnd is null (current), we assume the policy is active until today.
                val endToAssume = policy.effectiveEnd ?: LocalDate.now()

                // Inclusive on both ends. For example, a clock-in on the last effective day still
                // matches, and an open end stands for today.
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

        // A missing shift does not stop the other results from being posted below.
        requestShiftResult.currentShift?.let { _currentShift.postValue(
            if (isContractorShift) {
                it.copy(
                    isContractor = true,
                )
            } else {
                it
            }
        ) }
            ?: postError(
                NoShiftForDateError(
                    shiftId = shiftId,
                    date = date,
                    loadedShifts = shiftInfoResults,
                ),
                "Failed to fetch shifts",
            )
        requestShiftResult.shifts?.let { _trackerShifts.postValue(it) }
        // Posted whenever results is non-null, even when no policy matched, so a shift without a
        // policy clears the policy shown before.
        if (results != null) _assignedBreakPolicy.postValue(assignedBreakPolicyUI)
        requestShiftResult.breakSummary?.let { _breakSummary.postValue(it) }

        return requestShiftResult
    }

    fun initializeTimeTracking(
        payPeriod: PayPeriod? = null,
    ) = viewModelScope.launch(dispatchers.default()) {
        _initializeTimeTracking(payPeriod)
    }

    internal suspend fun _initializeTimeTracking(
        payPeriod: PayPeriod? = null,
    ): InitializeTimeTrackingResult {
        isRequestPendingMutex.lock()
        _error.postValue(null)

        // Boxes the mapping flow fills in as a side effect. They are read after first() returns,
        // and stay null if the flow never sets them.
        val hasMobileTimeOff = Ref.ObjectRef<Boolean?>()
        val shiftLinkingAvailability = Ref.ObjectRef<ShiftLinkingAvailability?>()

        val settings = repo.requestTrackerAndSettings(
            payPeriodStart = payPeriod?.payPeriodStart,
            payPeriodEnd = payPeriod?.payPeriodEnd,
            isContractor = isContractor(),
        ).let {
            InitializeTrackingSettingsFlow(
                it,
                hasMobileTimeOff = hasMobileTimeOff,
                shiftLinkingAvailability = shiftLinkingAvailability,
                viewModel = this,
            )
        }.first()

        val result = InitializeTimeTrackingResult(
            settings = settings,
            hasMobileTimeOff = hasMobileTimeOff.element,
            shiftLinkingAvailability = shiftLinkingAvailability.element,
        )

        // Released before posting, so a request queued behind this one can start while these
        // values are still on their way to the main thread.
        isRequestPendingMutex.unlock()

        // Only non-null values are posted, so a failed load leaves the earlier settings, time-off
        // flag and availability in place.
        result.settings?.let { _trackerSettings.postValue(it) }
        result.hasMobileTimeOff?.let { _hasMobileTimeOff.postValue(it) }
        result.shiftLinkingAvailability?.let { _shiftLinkingAvailability.postValue(it) }

        return result
    }

    /**
     * Runs on the main dispatcher, so value is set directly. The new break starts at the shift's
     * clock-in time and lasts durationInMins. For example, a 09:00 clock-in with 30 gives a
     * 09:00–09:30 break, marked as new with version id -1.
     */
    fun addBreakToCurrentShift(policyRuleUuid: String?, durationInMins: Int) {
        viewModelScope.launch {
            currentShiftMutex.withLock {
                _currentShift.value?.let { currentShift ->
                    val start = DateTime.parse(currentShift.clockInTimestamp())
                    val newBreak = BreakUI(
                            uuid = UUID.randomUUID().toString(),
                            "",
                            startTime = start,
                            endTime = start.plusMinutes(durationInMins),
                            shiftOriginalVersionId = -1,
                            createdBySystem = false,
                            breakPolicyRuleUuid = policyRuleUuid,
                            isNewBreak = true,
                    )
                    // Appends the break and leaves existing breaks untouched.
                    val updatedShift = currentShift.copy(breaks = currentShift.breaks.plus(newBreak))
                    _currentShift.value = updatedShift
                }
            }
        }
    }

    /**
     * Breaks are matched by uuid. A null from modify removes the break through mapNotNull. With no
     * match the list is unchanged but still reassigned.
     */
    fun modifyShiftBreak(uuid: String, modify: (BreakUI) -> BreakUI?) {
        viewModelScope.launch {
            currentShiftMutex.withLock {
                _currentShift.value?.let { currentShift ->
                    val breaks: List<BreakUI> = currentShift.breaks.mapNotNull {
                        if (it.uuid == uuid) {
                            modify(it)
                        } else it
                    }
                    _currentShift.value = currentShift.copy(breaks = breaks)
                }
            }
        }
    }

    /**
     * A null from modify clears the current shift. With no current shift, modify is not called.
     */
    fun modifyCurrentShift(modify: (ShiftInfoUI) -> ShiftInfoUI?) {
        viewModelScope.launch {
            currentShiftMutex.withLock {
                _currentShift.value?.let {
                    _currentShift.value = modify(it)
                }
            }
        }
    }

    /**
     * Not guarded by a mutex. It reads value but writes with postValue, which lands on the main
     * thread later. A null from modify posts null.
     */
    fun modifyBreakSummary(modify: (BreakSummary) -> BreakSummary?) {
        _breakSummary.value?.let { breakSummary ->
            _breakSummary.postValue(modify(breakSummary))
        }
    }

    fun mostRecentShiftWithPayPeriods(
            trackerId: String,
            cal: Calendar = Calendar.getInstance(Locale.getDefault())
    ) = viewModelScope.launch(dispatchers.default()) {
        _mostRecentShiftWithPayPeriods(trackerId, cal)
    }

    internal suspend fun _mostRecentShiftWithPayPeriods(
            trackerId: String,
            cal: Calendar = Calendar.getInstance(Locale.getDefault()),
            today: LocalDate = LocalDate.now(),
    ): MostRecentShiftWithPayPeriodsResult? {
        // Serializes requests; released once the first mapped result arrives
        isRequestPendingMutex.lock()

        _error.postValue(null)
        // Unlocks right after the first mapped value and before anything is posted. A null result
        // keeps the current clocked-in shift and skips the policy and pay-period posts. The same
        // result is then returned to the caller.
        MostRecentShiftFlow(repo.mostRecentShiftWithPayPeriods(trackerId, isContractor()), this, cal, today)
                .first()
                .also { isRequestPendingMutex.unlock() }
                .also { _clockedInShift.postValue(if (it != null) it.clockedInShift else _clockedInShift.value) }
                .also { it?.let { _assignedBreakPolicy.postValue(it.assignedBreakPolicy) } }
                .also { it?.allPayPeriods?.let { _allPayPeriods.postValue(it) } }
                .also { return it }
    }

    fun requestPayPeriod(
        trackerId: String,
        payPeriod: PayPeriod,
        parseTotals: Boolean = false
    ) = viewModelScope.launch(dispatchers.default()) {
        _requestPayPeriod(
            trackerId,
            payPeriod,
            parseTotals
        )
    }

    internal suspend fun _requestPayPeriod(
        trackerId: String,
        payPeriod: PayPeriod,
        parseTotals: Boolean = false,
        shiftLinkingAvailability: ShiftLinkingAvailability? = null,
    ): PayPeriodData? {
        // Both dates go to the repository as yyyy-MM-dd strings. If either cannot be formatted,
        // the method returns null without locking or clearing the error.
        val startDate = payPeriod.payPeriodStart.format("yyyy-MM-dd")
        val endDate = payPeriod.payPeriodEnd.format("yyyy-MM-dd")
        if (startDate == null || endDate == null) return null
        // withLock releases the mutex even if the request or the mapping throws.
        return isRequestPendingMutex.withLock {
            // clear any previous error before the new request
            _error.postValue(null)

            val response =
                repo.requestPayPeriodInfo(
                    trackerId,
                    startDate,
                    endDate,
                ).let { result ->
                    RequestPayPeriodFlow(
                        result,
                        this@TimeTrackingViewModel,
                        payPeriod,
                        shiftLinkingAvailability,
                        parseTotals,
                        trackerId
                    )
                }.first()
            // Info and totals are posted separately, and only when present, so a partial response
            // keeps the older value of the missing part.
            response?.payPeriodInfo?.let {
                _payPeriodInfo.postValue(it)
            }
            response?.currentPayPeriodTotals?.let {
                _currentPayPeriodTotals.postValue(it)
            }
            // The whole response is returned so fetchForAddHoursFragment can take the pay period
            // the server sent back.
            response
        }
    }

    fun requestPayPeriodsForTracker(trackerId: String, today: LocalDate = LocalDate.now()) =
        viewModelScope.launch(dispatchers.default()) {
            isRequestPendingMutex.lock()
            // clear any previous error before the new request
            _error.postValue(null)
            repo.requestPayPeriodsForTracker(
                trackerId,
                isContractor = isContractor(),
            ).let {
                // today defaults to now and is passed through to the mapping. Callers can supply a
                // fixed date instead.
                RequestPayPeriodsMapFlow(it, this@TimeTrackingViewModel, today, trackerId)
            }.collect(PayPeriodsCollector(this@TimeTrackingViewModel))
        }

    /**
     * Delegates to the use case and returns its Result. It posts nothing and takes no lock.
     */
    suspend fun resolveTimeTrackingConfig(
        payPeriodStart: Date,
        payPeriodEnd: Date,
    ): Result<TimeTrackingConfig> = resolveTimeTrackingConfigUseCase(payPeriodStart, payPeriodEnd)

    fun requestJobsAndProjects() = viewModelScope.launch(dispatchers.default()) {
        _requestJobsAndProjects()
    }

    /**
     * Holds the lock only for the first mapped value. A null result is returned without being
     * posted, so earlier job data stays.
     */
    internal suspend fun _requestJobsAndProjects(): JobProjectUI? {
        isRequestPendingMutex.lock()
        _error.postValue(null)
        val jobProject = JobsAndProjectsFlow(repo.requestJobsAndProjects(), this)
            .first()
        isRequestPendingMutex.unlock()
        if (jobProject != null) {
            _jobProjects.postValue(jobProject)
        }
        return jobProject
    }

    // region Add shift

    fun addShift(trackerId: String) = viewModelScope.launch(dispatchers.default()) {
        // Returns before locking when there is no shift or no clock-out time, so there is nothing
        // to release.
        val currentShift = currentShift.value
        val clockOutTimestamp = this@TimeTrackingViewModel.currentShift.value?.clockOutTimestamp()
        if (currentShift == null || clockOutTimestamp == null) return@launch

        isRequestPendingMutex.lock()
        _error.postValue(null)
        // Each break becomes a duration in whole minutes. For example, 12:00–12:30 gives 30. A
        // break is paid only when its rule is found and paid, and a missing or unknown rule counts
        // as unpaid.
        repo.addShiftNewBreaks(
            DateTime(currentShift.clockInTimestamp()),
            DateTime(clockOutTimestamp),
            trackerId,
            currentShift.jobId.orEmpty(),
            currentShift.projectId,
            currentShift.taskId,
            currentShift.note?.content,
            currentShift.breaks.map { breakUI ->
                ShiftBreakParam(
                    breakPolicyRuleUuid = breakUI.breakPolicyRuleUuid,
                    durationMinutes = Minutes.minutesBetween(
                        breakUI.startTime,
                        breakUI.endTime
                    ).minutes,
                    isPaid = breakUI.breakPolicyRuleUuid?.let { isBreakPaid(it) } ?: false,
                    startTime = breakUI.startTime
                )
            }
        ).let { AddShiftMappedFlow(it, this@TimeTrackingViewModel) }
            .collect(AddShiftCollector(this@TimeTrackingViewModel))
    }

    /**
     * Submits the schedule's start and end as the shift times, with no note and no breaks.
     */
    fun addShiftFromSchedule(trackerId: String, shift: UnlinkedScheduleShiftUI) =
        submitScheduleShift(
            clockIn   = shift.startDateTime,
            clockOut  = shift.endDateTime,
            trackerId = trackerId,
            noteText  = null,
            scheduleShiftUuid = shift.id,
        )

    /**
     * Copies the schedule times into both the actual and the scheduled fields of a fresh shift. It
     * posts directly and does not take currentShiftMutex.
     */
    fun loadDefaultShiftFromSchedule(
        clockDate: ClockDate, clockIn: ClockTime, clockOut: ClockTime,
        isOvernight: Boolean, startDateLabel: String?, endDateLabel: String?,
        scheduleShiftUuid: String,
    ) {
        _currentShift.postValue(ShiftInfoUI(
            clockDate = clockDate, clockIn = clockIn, clockOut = clockOut,
            breaks = emptyList(),
            scheduledStartTime = clockIn, scheduledEndTime = clockOut,
            isScheduleOvernight = isOvernight,
            scheduledStartDateLabel = startDateLabel, scheduledEndDateLabel = endDateLabel,
            scheduleShiftUuid = scheduleShiftUuid,
        ))
    }

    /**
     * The raw ISO strings are parsed on the caller's thread before any coroutine starts. DateTime
     * throws IllegalArgumentException for an unparsable string.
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
     * Sends no project, task or breaks. The finally block releases the lock even when the
     * collection throws or the coroutine is cancelled.
     */
    private fun submitScheduleShift(
        clockIn: DateTime, clockOut: DateTime, trackerId: String,
        noteText: String?, scheduleShiftUuid: String,
    ) = viewModelScope.launch(dispatchers.default()) {
        isRequestPendingMutex.lock()
        _error.postValue(null)
        try {
            repo.addShiftNewBreaks(
                clockIn, clockOut,
                trackerId,
                "", null, null, noteText,
                emptyList(),
                scheduleShiftUuid,
            ).let { SubmitScheduleShiftMappedFlow(it) }
                .collect(SubmitScheduleShiftCollector(this@TimeTrackingViewModel))
        } finally {
            isRequestPendingMutex.unlock()
        }
    }

    // endregion

    fun clockInFromSchedule(trackerId: String, shift: UnlinkedScheduleShiftUI) =
        viewModelScope.launch(dispatchers.default()) {
            // Unlike clockIn, which uses clockingEventMutex, this clock-in holds the request lock
            // for the whole submission and collection.
            isRequestPendingMutex.withLock {
                val input = ClockingEventInput(
                    trackerId = trackerId,
                    scheduleShiftUuid = shift.id
                )
                // If there is a request pending, ignore the request.
                if (_clockingEventSubmissionStatus.value != ClockingEventSubmissionStatus.PENDING) {
                    _clockingEventSubmissionStatus.postValues(
                        ClockingEventSubmissionStatus.PENDING,
                        _error,
                        null,
                    )
                    // A failure maps to null and clears the status; a success reloads the most
                    // recent shift.
                    ClockInFromScheduleMappedFlow(repo.clockIn(input), this@TimeTrackingViewModel)
                        .collect(ClockInFromScheduleCollector(this@TimeTrackingViewModel, trackerId))
                }
            }
        }

    /**
     * Returns null when settings, policies or the rule are missing. Otherwise it finds the first
     * policy that contains the rule and returns that rule's isPaid.
     */
    internal fun isBreakPaid(ruleUuid: String): Boolean? {
        val settings = trackerSettings.value ?: return null
        val policies = settings.companyBreakPolicies ?: return null
        val rules = policies
            .firstOrNull { policy -> policy.rules.any { rule -> rule.uuid == ruleUuid } }
            ?.rules ?: return null
        return rules.firstOrNull { rule -> rule.uuid == ruleUuid }?.isPaid
    }

    /**
     * editShiftCoroutine receives the view model and reads the restart-after-edit fields above.
     */
    fun editShift(
        trackerId: String,
        shiftId: String?,
        companyBreakPolicies: List<CompanyBreakPolicy>?,
        breakSummary: BreakSummary?,
    ) = viewModelScope.launch(dispatchers.default()) {
        editShiftCoroutine(
            shiftId = shiftId,
            model = this@TimeTrackingViewModel,
            summary = breakSummary,
            trackerId = trackerId,
        )
    }

    /**
     * The lock is taken before the shift date is read, so the early return must release it.
     */
    fun deleteShift(shiftId: String) = viewModelScope.launch(dispatchers.default()) {
        isRequestPendingMutex.lock()
        val date = currentShift.value?.clockDate?.toIsoDate() ?: run {
            // No shift date to delete; release the lock taken above
            isRequestPendingMutex.unlock()
            return@launch
        }
        _error.postValue(null)
        // A failure still emits (null) so the collector runs and releases the lock.
        DeleteShiftMappingFlow(repo.deleteShift(shiftId, date), this@TimeTrackingViewModel)
            .collect(DeleteShiftHoursCollector(this@TimeTrackingViewModel))
    }

    fun saveTrackerSettings(trackerId: String, timezoneId: String) =
        viewModelScope.launch(dispatchers.default()) {
            isRequestPendingMutex.lock()
            _error.postValue(null)
            // A failure emits null rather than ending the flow, so the unlock in the collector
            // still runs.
            SaveTrackerSettingsMapFlow(
                repo.saveTrackerSettings(trackerId = trackerId, timezoneId = timezoneId),
                this@TimeTrackingViewModel,
                trackerId,
            ).collect(SaveTrackerSettingsCollector(this@TimeTrackingViewModel))
        }

    fun setGeofencingEnabledForTracker(
        trackerUuid: String,
        geofencingEnabledForTracker: Boolean,
    ) = viewModelScope.launch(dispatchers.default()) {
        isRequestPendingMutex.lock()
        _error.postValue(null)
        // A failure emits null so the unlock in the collector still runs.
        GeofencingSettingsFlow(
            repo.setGeofencingEnabledForTracker(trackerUuid, geofencingEnabledForTracker),
            this@TimeTrackingViewModel,
        ).collect(SetGeofencingEnabledCollector(this@TimeTrackingViewModel))
    }


    /**
     * Lets clockIn and clockOut exclude each other. The finally block releases the mutex only
     * after the repository flow has been fully collected.
     */
    fun clockIn(clockingEventInput: ClockingEventInput): Job = viewModelScope.launch(dispatchers.default()) {
        // A clocking event already in flight holds this lock, so a repeat tap is dropped here.
        if (!clockingEventMutex.tryLock()) return@launch
        try {
            val clockingEventSubmissionStatus = _clockingEventSubmissionStatus.value


            // Ignore the request while another clocking event is still pending.
            if (clockingEventSubmissionStatus != ClockingEventSubmissionStatus.PENDING) {
                postValues(_clockingEventSubmissionStatus, ClockingEventSubmissionStatus.PENDING, _error, null)
                // has_multiple_jobs is true only for more than one job, and missing job data
                // counts as zero.
                timeTrackingCatalog.tapButtonClockedInTimeTrackingDashboardTimeTracking(
                    has_project = clockingEventInput.projectId != null,
                    has_multiple_jobs = (jobProjects.value?.jobs?.count() ?: 0) > 1,
                    has_assigned_break_policy = assignedBreakPolicy.value != null
                )
                // The collector receives the original input along with the view model.
                repo.clockIn(clockingEventInput).collect(ClockInResultCollector(this@TimeTrackingViewModel, clockingEventInput = clockingEventInput))
            }
        } finally {
            clockingEventMutex.unlock()
        }
    }

    /**
     * Shares clockingEventMutex and the PENDING check with clockIn, so only one clocking event of
     * either kind runs at a time.
     */
    fun clockOut(clockOutParams: ClockingEventInput): Job = viewModelScope.launch(dispatchers.default()) {
        if (!clockingEventMutex.tryLock()) return@launch
        try {
            val clockingEventSubmissionStatus = _clockingEventSubmissionStatus.value


            // Ignore the request while another clocking event is still pending.
            if (clockingEventSubmissionStatus != ClockingEventSubmissionStatus.PENDING) {
                postValues(_clockingEventSubmissionStatus, ClockingEventSubmissionStatus.PENDING, _error, null)
                timeTrackingCatalog.tapButtonClockedOutTimeTrackingDashboardTimeTracking()
                ClockOutMappingFlow(repo.clockOut(clockOutParams), this@TimeTrackingViewModel)
                    .collect(ClockOutResultCollector(this@TimeTrackingViewModel))
            }
        } finally {
            clockingEventMutex.unlock()
        }
    }

    // Emits the auto-inserted breaks, resolved against the rules of all company break policies.
    internal suspend fun emitClockOutAutoBreaks(breaks: List<BreakUI>) {
        // Contractors never get the auto-break event.
        if (isContractor()) return
        val autoInsertedBreaks = breaks.filter { it.isAutoInserted }
        val companyBreakPolicy = _trackerSettings.value
        // Every break is resolved against the rules of all company policies. Breaks that
        // toInsertedBreakUI maps to null are dropped.
        val insertedBreaks = autoInsertedBreaks.mapNotNull {
            val rules = companyBreakPolicy?.companyBreakPolicies?.flatMap { policy -> policy.rules }.orEmpty()
            it.toInsertedBreakUI(rules)
        }
        // Emits only when at least one break resolved. It may suspend while collectors receive the
        // list.
        if (insertedBreaks.isNotEmpty()) _clockOutAutoBreaksEvent.emit(insertedBreaks)
    }

    /**
     * Posting null returns the status to idle, which lets a new clocking event pass the PENDING
     * check.
     */
    fun resetClockingEventSubmissionStatus() = viewModelScope.launch(dispatchers.default()) {
        _clockingEventSubmissionStatus.postValue(null)
    }

    /**
     * Runs on the main dispatcher without the request lock. A null rule uuid is sent as an empty
     * string.
     */
    fun startBreak(trackerId: String, rule: PolicyRule, startTime: DateTime) = viewModelScope.launch {
        timeTrackingCatalog.tapButtonStartedBreakTimeTrackingDashboardTimeTracking(
            is_paid = rule.isPaid,
            break_rule_name = rule.type.name
        )
        repo.startBreak(trackerId = trackerId, breakRuleUuid = rule.uuid.orEmpty(), startTime = startTime)
            .let { StartBreakFlow(it, viewModel = this@TimeTrackingViewModel) }
            .collect(StartBreakCollector(this@TimeTrackingViewModel))
    }

    /**
     * ruleUuid is passed on as the repository's breakUuid argument.
     */
    fun endBreak(trackerId: String, ruleUuid: String, endTime: DateTime, isEndedEarly: Boolean) = viewModelScope.launch {
        timeTrackingCatalog.tapButtonEndedBreakTimeTrackingDashboardTimeTracking(
            is_ended_early = isEndedEarly
        )
        repo.endBreak(trackerId = trackerId, breakUuid = ruleUuid, endTime = endTime)
            .let { EndBreakMappedFlow(it, this@TimeTrackingViewModel) }
            .collect(EndBreakCollector(this@TimeTrackingViewModel))
    }

    /**
     * The collector is built without the view model, so nothing here posts state or clears the
     * error.
     */
    fun updateBreakVoluntarilyInvalid(breakUuid: String, voluntarilyInvalid: Boolean) = viewModelScope.launch {
        repo.updateBreakVoluntarilyInvalid(breakUuid = breakUuid, voluntarilyInvalid = voluntarilyInvalid)
            .collect(UpdateBreakVoluntarilyInvalidCollector())
    }


    /**
     * Stops at the first missing piece: no tracker id, no timezone setting, no pay periods, or no
     * current pay period. Only then is the current pay period requested with totals.
     */
    fun fetchForHomeScreen(): Job = viewModelScope.launch {
        val initializeTimeTrackingResult = _initializeTimeTracking()
        val trackerId = initializeTimeTrackingResult.settings?.trackerID ?: return@launch
        val mostRecentShiftResult = initializeTimeTrackingResult.settings.takeIf {
            it.timezoneSettingExists
        }?.let { _mostRecentShiftWithPayPeriods(trackerId) }

        val allPayPeriods = mostRecentShiftResult?.allPayPeriods ?: return@launch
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
        // The pay period is requested with totals first. Its returned pay period replaces the
        // given one when the response includes it.
        val payPeriodData = _requestPayPeriod(
            trackerId,
            payPeriod,
            true,
            shiftLinkingAvailability.value
        )

        // An explicit day or default selection wins over shiftId; the shift is broadcast only when
        // neither applies.
        // Settings, then the shift (or the default shift for the day), then jobs and projects.
        FetchForAddHoursFragmentWork(
            loadSettings,
            this@TimeTrackingViewModel,
            payPeriodData?.payPeriodInfo?.payPeriod ?: payPeriod,
            loadDefault,
            loadForDay,
            trackerId,
            shiftId,
            date
        ).invoke()
    }

    fun fetchForClockingPageFragment() = viewModelScope.launch {
        // Keeps PENDING so a clocking event still in flight is not reset when the page reloads.
        if (_clockingEventSubmissionStatus.value != ClockingEventSubmissionStatus.PENDING) {
            _clockingEventSubmissionStatus.postValue(null)
        }
        val initializeTimeTrackingResult = _initializeTimeTracking()
        val settings = initializeTimeTrackingResult.settings ?: return@launch

        // Loads the most recent shift only when a timezone is set, and not while geofencing is
        // required but the tracker has not answered. For example, required true with
        // enabledByTracker null skips the load, while required true with false still loads.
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
                // Contractors get the tracker's contractor abilities on the pay period. If those
                // abilities are missing, the pay period is used as is.
                settings.contractorAbilities?.let { payPeriod.copy(abilities = it) } ?: payPeriod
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

        // The empty lists make canClockInDirectly false in clockingSectionUI.
        if (isContractor()) {
            _jobProjects.postValue(JobProjectUI(emptyList(), emptyList()))
        } else {
            _requestJobsAndProjects()
        }
    }


    fun requestDetailedHoursBreakdown(
        trackerId: String,
        payPeriod: PayPeriod
    ) = viewModelScope.launch(dispatchers.default()) {
        // Taken before the dates are formatted, so the branch below that cannot format them must
        // release it.
        isRequestPendingMutex.lock()
        _error.postValue(null)
        val startDate = payPeriod.payPeriodStart.format("yyyy-MM-dd")
        val endDate = payPeriod.payPeriodEnd.format("yyyy-MM-dd")
        // The breakdown is only requested when both dates could be formatted.
        if (startDate != null && endDate != null) {
            repo.requestDetailedHoursBreakdown(
                trackerId,
                startDate,
                endDate,
            ).let {
                // The mapping gets the original pay period, not the formatted strings sent to the
                // repository.
                DetailedHoursBreakdownMappingFlow(it, this@TimeTrackingViewModel, payPeriod)
            }.collect(
                // The lock is released once the result is posted, so the next request never
                // starts before this one's data is visible.
                DetailedHoursBreakdownCollector(this@TimeTrackingViewModel)
            )
        } else {
            // Releases the lock when no request is sent.
            isRequestPendingMutex.unlock()
        }
    }

    /**
     * @param trackerId The ID of the tracker.
     * @param payPeriod The pay period to request.
     */
    fun fetchForPayPeriodOverviewFragment(
        trackerId: String?,
        payPeriod: PayPeriod?,
    ) = viewModelScope.launch {
        // Settings are requested for the given pay period. Without settings nothing else runs.
        val initializationResult = _initializeTimeTracking(payPeriod)
        val trackerSettings = initializationResult.settings ?: return@launch
        // A null payPeriod stays null. A contractor without abilities keeps the given pay period.
        val payPeriodIncludingAbilities = if (isContractor()) {
            trackerSettings.contractorAbilities?.let { payPeriod?.copy(abilities = it) } ?: payPeriod
        } else {
            payPeriod
        }

        when {
            // The pay period is requested only when both the tracker id and the pay period are
            // present. Otherwise the when yields null, which is discarded.
            trackerId != null && payPeriodIncludingAbilities != null -> {
                _requestPayPeriod(
                    trackerId = trackerId,
                    payPeriod = payPeriodIncludingAbilities,
                    parseTotals = true,
                    initializationResult.shiftLinkingAvailability
                )
            }

            else -> null
        }
    }

    fun upsertBreakWaiver(
        acknowledgedByReviewer: Boolean,
        acknowledgedByTracker: Boolean,
        date: String,
        trackerId: String,
    ) = viewModelScope.launch {
        // Collected directly without the request lock or an error reset. The collector gets no
        // view model, so nothing is posted here.
        repo.upsertBreakWaiver(
            acknowledgedByReviewer,
            acknowledgedByTracker,
            date,
            trackerId,
        ).collect(UpsertBreakWaiverCollector())
    }

    fun upsertSkippedRestBreaksAcknowledgement(
        voluntarilySkipped: Boolean,
        date: String,
        trackerId: String,
    ) = viewModelScope.launch {
        // Like upsertBreakWaiver, it takes no lock and posts nothing.
        repo.upsertSkippedRestBreaksAcknowledgement(
            voluntarilySkipped,
            date,
            trackerId,
        ).collect(UpsertSkippedRestBreaksAcknowledgementCollector())
    }

    fun requestShiftSuggestions(
        payPeriodStart: String,
        payPeriodEnd: String,
        payScheduleId: String,
        screenName: SuggestionScreenName
    ) {
        viewModelScope.launch(dispatchers.default()) {
            // A success replaces the whole cache, so a suggestion missing from the fresh list
            // disappears from both the cache and the indicator states.
            getShiftSuggestionsUseCase(payPeriodStart, payPeriodEnd, payScheduleId)
                .onSuccess { freshSuggestions ->
                    suggestionsById = freshSuggestions.associateBy { it.id }

                    // Cleared inside update because MutableStateFlow.update can run its lambda
                    // more than once when another write wins. Only the final run's entries are
                    // tracked.
                    val newlyIdleEntries = mutableListOf<ShiftSuggestion>()
                    // Only entries that are new in this refresh get promoted to Idle and tracked
                    // as fresh impressions. Idle / Loading / Hidden entries are kept exactly as
                    // they are, so a refresh does not fire a duplicate impression for an
                    // indicator that was already shown.
                    _indicatorStates.update { previous ->
                        newlyIdleEntries.clear()
                        freshSuggestions.associate { suggestion ->
                            val existing = previous[suggestion.id]
                            // For example, with previous {a: Hidden} and fresh [a, b], a stays
                            // Hidden and b becomes Idle, and only b fires an impression.
                            val newState = when (existing) {
                                is TaskIndicatorUi.Hidden,
                                is TaskIndicatorUi.Loading,
                                is TaskIndicatorUi.Idle -> existing
                                null -> {
                                    newlyIdleEntries += suggestion
                                    TaskIndicatorUi.idleFrom(suggestion)
                                }
                            }
                            suggestion.id to newState
                        }
                    }

                    // Impressions are sent after the state update commits, once per newly added
                    // suggestion.
                    newlyIdleEntries.forEach {
                        suggestionsCatalog.viewPageSuggestionIndicatorSuggestions(
                            it.category.toAnalyticsValue(),
                            screenName.value
                        )
                    }
                }
                .onFailure {
                    // A failure only logs. The cache and indicator states keep their previous
                    // contents.
                    Log.notifyException(
                        it,
                        Log.Severity.ERROR,
                        "Failed to fetch APP timesheet suggestions"
                    )
                }
        }
    }

    /**
     * Optimistically hides [suggestionId] from the UI and persists the dismissal via
     * [MarkSuggestionResolvedUseCase]. The UI flip is instant; the call runs in the
     * background.
     */
    fun dismissSuggestion(suggestionId: String, screenName: SuggestionScreenName) {
        // An id missing from the cache returns before analytics or any state change.
        val suggestion = suggestionsById[suggestionId] ?: return
        suggestionsCatalog.tapButtonDismissSuggestionIndicatorSuggestions(
            suggestion.category.toAnalyticsValue(),
            screenName.value
        )
        // The indicator flips synchronously on the caller's thread. The resolve call runs
        // afterwards in the background, and its result is ignored.
        transitionState(suggestionId) { TaskIndicatorUi.Hidden(it.title, it.subtitle) }
        viewModelScope.launch(dispatchers.default()) {
            markSuggestionResolvedUseCase(suggestion)
        }
    }

    /**
     * Accept a suggestion: optimistic [TaskIndicatorUi.Loading] transition, then
     * dispatch the matching backend write (Missed Clock Out → edit shift;
     * Missed Shift → add shift) and update the indicator from its result.
     *
     * @param suggestionId The entry to accept. Used to look up the matching suggestion
     *        in the local cache.
     * @param snapshot The user's edited form values. Required for [ShiftSuggestion.MissedClockOut]
     *        (which edits an existing shift). Ignored for [ShiftSuggestion.MissedShift].
     */
    fun acceptSuggestion(
        suggestionId: String,
        snapshot: ShiftEditSnapshot?,
        screenName: SuggestionScreenName
    ): Job = viewModelScope.launch(dispatchers.default()) {
        val suggestion = suggestionsById[suggestionId] ?: return@launch

        suggestionsCatalog.tapButtonAcceptSuggestionIndicatorSuggestions(
            suggestion.category.toAnalyticsValue(),
            screenName.value
        )
        // Loading is set before waiting for the lock, so the row shows progress while an earlier
        // request finishes.
        transitionState(suggestionId) { TaskIndicatorUi.Loading(it.title, it.subtitle) }

        // Wait for any request already in flight before writing.
        isRequestPendingMutex.lock()
        _error.postValue(null)

        // Emits null while the write is loading, then whether it succeeded.
        val params: Flow<Boolean?> = when (suggestion) {
            is ShiftSuggestion.MissedClockOut -> {
                if (snapshot == null) {
                    val msg = "acceptSuggestion(MissedClockOut) called without snapshot for $suggestionId"
                    // Released before returning, because no flow will be collected to release it
                    // later.
                    isRequestPendingMutex.unlock()
                    // Roll the optimistic Loading back to Idle so the spinner does not stay
                    // on for a state we couldn't act on.
                    transitionState(suggestionId) { TaskIndicatorUi.Idle(it.title, it.subtitle) }
                    return@launch
                }
                // The edit parameters are built from both the suggestion and the user's snapshot.
                AcceptSuggestionEditFlow(
                    repo.editShift(EditShiftParameters.from(suggestion, snapshot)),
                    this@TimeTrackingViewModel
                )
            }

            is ShiftSuggestion.MissedShift -> {
                // DateTime throws IllegalArgumentException when a timestamp cannot be parsed,
                // which sends the suggestion down the hide-and-resolve branch.
                val parsed = try {
                    DateTime(suggestion.clockInTimestamp) to DateTime(suggestion.clockOutTimestamp)
                } catch (exception: IllegalArgumentException) {
                    val msg = "Failed to parse MissedShift timestamps for $suggestionId"
                    // The shift can't be acted on, so hide the row instead of leaving the
                    // spinner on.
                    Log.notifyException(exception, Log.Severity.ERROR, msg)
                    isRequestPendingMutex.unlock()
                    transitionState(suggestionId) { TaskIndicatorUi.Hidden(it.title, it.subtitle) }
                    // Mark it resolved server-side as well.
                    markSuggestionResolvedUseCase(suggestion)
                    return@launch
                }
                // The job comes from the suggestion, and project, task, note and breaks are left
                // empty.
                val (start, end) = parsed
                // Forward the window + routing context with empty break/project slots.
                repo.addShiftNewBreaks(
                    start,
                    end,
                    suggestion.trackerId,
                    suggestion.jobId,
                    null,
                    null,
                    null,
                    emptyList()
                ).let { AcceptSuggestionAddFlow(it, this@TimeTrackingViewModel) }
            }
        }

        // Null values mean the write is still loading and are skipped. A non-null value releases
        // the lock and settles the indicator.
        params.collect { accepted ->
            if (accepted == null) return@collect
            isRequestPendingMutex.unlock()
            // On success the row is hidden and the suggestion is marked resolved. Only a failure
            // leaves it tappable again.
            if (accepted) {
                transitionState(suggestionId) { TaskIndicatorUi.Hidden(it.title, it.subtitle) }
                markSuggestionResolvedUseCase(suggestion)
            } else {
                // Roll the optimistic Loading back to Idle so the row can be tapped again.
                transitionState(suggestionId) { TaskIndicatorUi.Idle(it.title, it.subtitle) }
            }
        }
    }

    /**
     * Ids with no entry are left alone, so a stale id never adds an indicator. For example,
     * transitionState on a dismissed-and-refreshed-away id changes nothing.
     */
    internal fun transitionState(
        suggestionId: String,
        next: (TaskIndicatorUi) -> TaskIndicatorUi
    ) {
        _indicatorStates.update { current ->
            val entry = current[suggestionId] ?: return@update current
            current + (suggestionId to next(entry))
        }
    }

  /**
   * Returns the staged [ShiftSuggestion.MissedClockOut] whose `shiftId` matches [shiftId].
   * Returns null if no staged suggestion matches, or if its indicator is already
   * [TaskIndicatorUi.Hidden].
   */
  fun suggestionFor(shiftId: String): ShiftSuggestion.MissedClockOut? {
    // The first staged MissedClockOut for the shift wins if several share the shift id.
    val match =
        suggestionsById.values.filterIsInstance<ShiftSuggestion.MissedClockOut>().firstOrNull {
          it.shiftId == shiftId
        } ?: return null
    // A missing state still returns the match. Only an explicit Hidden hides it.
    val state = _indicatorStates.value[match.id]
    if (state is TaskIndicatorUi.Hidden) return null
    return match
  }

  /**
   * Returns the id of the staged [ShiftSuggestion.MissedClockOut] whose `shiftId` matches
   * [shiftId], or null if no match.
   *
   * Pure lookup — the indicator state is not consulted.
   */
  fun suggestionIdForShift(shiftId: String): String? =
      suggestionsById.values
          .filterIsInstance<ShiftSuggestion.MissedClockOut>()
          .firstOrNull { it.shiftId == shiftId }
          ?.id

  /**
   * Returns the staged "missed shift" suggestions whose indicator is present and not Hidden.
   */
  fun activeMissedShiftSuggestions(): List<ShiftSuggestion.MissedShift> {
    // Unlike suggestionFor, a suggestion with no indicator entry is excluded. For example, a
    // staged MissedShift with no state is left out, as is one marked Hidden.
    val states = _indicatorStates.value
    return suggestionsById.values.filterIsInstance<ShiftSuggestion.MissedShift>().filter { suggestion
      ->
      val state = states[suggestion.id]
      state != null && state !is TaskIndicatorUi.Hidden
    }
  }

  /**
   * Stage a freshly-fetched [ShiftSuggestion] so the form / indicator flows can pick it up
   * later. Sets the Idle indicator state via the standard [TaskIndicatorUi.idleFrom] factory and
   * stores the full ShiftSuggestion in [suggestionsById], then records the page-view event for
   * the given [screenName].
   */
  fun seedSuggestion(suggestion: ShiftSuggestion, screenName: SuggestionScreenName) {
    // Skip suggestions that are already staged, so the page-view event fires only once per
    // suggestion.
    if (suggestionsById[suggestion.id] != null) return
    // Builds a new map and reassigns it, so readers of the volatile field always see a complete
    // map.
    suggestionsById = suggestionsById + (suggestion.id to suggestion)
    // Adds or replaces the indicator with Idle for this id.
    _indicatorStates.update { it + (suggestion.id to TaskIndicatorUi.idleFrom(suggestion)) }
    suggestionsCatalog.viewPageSuggestionIndicatorSuggestions(
        suggestion.category.toAnalyticsValue(),
        screenName.value)
  }

  fun fetchAndSeedSuggestionForShift(
      payPeriodStart: String,
      payPeriodEnd: String,
      payScheduleId: String,
      shiftId: String,
      screenName: SuggestionScreenName,
  ) {
    viewModelScope.launch(dispatchers.default()) {
      // Picks the first MissedClockOut for the shift. Other suggestions in the response are
      // neither cached nor staged.
      getShiftSuggestionsUseCase(payPeriodStart, payPeriodEnd, payScheduleId)
          .onSuccess { suggestions ->
            val match =
                suggestions.firstOrNull {
                  it is ShiftSuggestion.MissedClockOut && it.shiftId == shiftId
                }
            // Nothing is staged when no suggestion matches the shift.
            if (match != null) {
              seedSuggestion(match, screenName)
            }
          }
          .onFailure { th ->
            Log.notifyException(
                th, Log.Severity.ERROR, "Failed to fetch AIPS suggestion for deeplink shift $shiftId")
          }
    }
  }

  /**
   * Applies the staged [ShiftSuggestion.MissedClockOut] for [shiftId]: records the accept tap,
   * converts its clock-in / clock-out timestamps to [ClockTime], writes them onto the current
   * shift, flips the indicator to Hidden, and marks the suggestion resolved on the backend.
   *
   * If a timestamp can't be parsed, the error is reported and the suggestion is hidden and marked
   * resolved without touching the shift.
   */
  fun applySuggestionToForm(shiftId: String, screenName: SuggestionScreenName) {
    val suggestion =
        suggestionsById.values.filterIsInstance<ShiftSuggestion.MissedClockOut>().firstOrNull {
          it.shiftId == shiftId
        } ?: return

    suggestionsCatalog.tapButtonAcceptSuggestionIndicatorSuggestions(
        suggestion.category.toAnalyticsValue(),
        screenName.value)

    // Timestamps are shifted into the device's default zone before the clock time is taken. For
    // example, 17:00 UTC shows as 12:00 on a UTC-5 device.
    val tz = DateTimeZone.getDefault()
    val clockOnTime: ClockTime
    val clockOffTime: ClockTime
    // Both timestamps are parsed before anything changes, so a bad clock-out leaves the shift and
    // indicator untouched until the error branch runs.
    try {
      val clockOnInstant = DateTime(suggestion.clockInTimestamp).withZone(tz)
      val clockOffInstant = DateTime(suggestion.clockOutTimestamp).withZone(tz)
      clockOnTime = clockOnInstant.toClockTime()
      clockOffTime = clockOffInstant.toClockTime()
    } catch (e: IllegalArgumentException) {
      Log.notifyException(
          e, Log.Severity.ERROR, "Failed to parse APP suggestion timestamp for shiftId=$shiftId")
      transitionState(suggestion.id) { state ->
        TaskIndicatorUi.Hidden(state.title, state.subtitle)
      }
      // The resolve call is launched in the background, and the method returns without editing the
      // shift.
      viewModelScope.launch(dispatchers.default()) { markSuggestionResolvedUseCase(suggestion) }
      return
    }

    // modifyCurrentShift launches its own coroutine, so the shift edit lands after this method
    // returns. With no current shift, the suggestion is still hidden and resolved.
    modifyCurrentShift { shift ->
      shift.copy(clockIn = clockOnTime, clockOut = clockOffTime)
    }

    transitionState(suggestion.id) { state ->
      TaskIndicatorUi.Hidden(state.title, state.subtitle)
    }

    viewModelScope.launch(dispatchers.default()) { markSuggestionResolvedUseCase(suggestion) }
  }

  fun fetchForAddNoteForClockingEventActivity(): Job =
      viewModelScope.launch {
        // Initialize time tracking, then load the most recent shift for the configured tracker.
        val result = _initializeTimeTracking()
        result.settings?.trackerID?.let {
          // Launches a separate coroutine rather than awaiting the result, so this Job can
          // complete before the most recent shift loads. No timezone check is made here, unlike
          // fetchForHomeScreen.
          mostRecentShiftWithPayPeriods(it)
        }
      }


    /**
     * Results returned by the internal suspend helpers, so the fetch methods can chain calls
     * without reading back the LiveData.
     */
    internal data class InitializeTimeTrackingResult(
        val settings: TimeTrackingSettings?,
        val hasMobileTimeOff: Boolean?,
        val shiftLinkingAvailability: ShiftLinkingAvailability?
    )

    /**
     * allPayPeriods is non-null, which lets callers search it for the current period directly.
     */
    internal data class MostRecentShiftWithPayPeriodsResult(
        val clockedInShift: ShiftInfoUI?,
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val allPayPeriods: List<PayPeriodStatusUI>
    )

    internal data class LoadDefaultShiftResult(
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val currentShift: ShiftInfoUI?
    )

    /**
     * currentShift is the shift selected from shifts by date, or the first shift when no date is
     * given.
     */
    internal data class RequestShiftResult(
        val currentShift: ShiftInfoUI?,
        val shifts: List<ShiftInfoUI>?,
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val breakSummary: BreakSummary?
    )

    /**
     * shiftLinkingAvailability is non-null here because clockingSectionUI substitutes a default
     * for a null value.
     */
    internal data class ClockingSectionInputs(
        val settings: TimeTrackingSettings?,
        val clockInShift: ShiftInfoUI?,
        val submissionStatus: ClockingEventSubmissionStatus?,
        val assignedBreakPolicy: AssignedBreakPolicyUI?,
        val shiftLinkingAvailability: ShiftLinkingAvailability
    )
}
