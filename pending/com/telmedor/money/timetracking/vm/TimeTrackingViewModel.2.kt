package com.telmedor.money.timetracking.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.AutoBreakAlertType
import com.telmedor.money.timetracking.domain.models.BreakInfoUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ClockInSectionUI
import com.telmedor.money.timetracking.domain.models.ClockInToastEvent
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.ShiftLinkingAvailability
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.models.TimeTrackingSettings
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCase
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCase
import com.telmedor.money.timetracking.domain.usecases.ResolveTimeTrackingConfigUseCase
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import com.telmedor.scheduling.domain.ICheckSchedulingAccessUseCase
import javax.inject.Inject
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
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class TimeTrackingViewModel @Inject constructor(
    internal val repo: TimeTrackingRepository,
    private val analytics: TimeTrackingAnalytics,
    private val dispatchers: DispatcherProvider,
    private val checkSchedulingAccessUseCase: ICheckSchedulingAccessUseCase,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val getShiftSuggestionsUseCase: GetShiftSuggestionsUseCase,
    internal val markSuggestionResolvedUseCase: MarkSuggestionResolvedUseCase,
    private val resolveTimeTrackingConfigUseCase: ResolveTimeTrackingConfigUseCase
) : ViewModel() {
    private val _trackerSettings = MutableLiveData<TimeTrackingSettings>()
    val trackerSettings: LiveData<TimeTrackingSettings> = _trackerSettings

    /**
     * The default value lets the combine source emit at once, so it does not hold back the
     * clocking section.
     */
    private val _shiftLinkingAvailability = MutableLiveData(ShiftLinkingAvailability())
    val shiftLinkingAvailability: LiveData<ShiftLinkingAvailability> = _shiftLinkingAvailability

    private val _trackerShifts = MutableLiveData<List<ShiftInfoUI>>()
    val trackerShifts: LiveData<List<ShiftInfoUI>> = _trackerShifts

    private val _trackerPayPeriods = MutableLiveData<List<PayPeriodStatusUI>>()
    val trackerPayPeriods: LiveData<List<PayPeriodStatusUI>> = _trackerPayPeriods

    private val _allPayPeriods = MutableLiveData<List<PayPeriodStatusUI>>()
    val allPayPeriods: LiveData<List<PayPeriodStatusUI>> = _allPayPeriods

    private val _currentShift = MutableLiveData<ShiftInfoUI>()
    val currentShift: LiveData<ShiftInfoUI> = _currentShift

    /**
     * Nullable but with no initial value, this must be set explicitly, to null when no shift is
     * open, before clockingSectionUI leaves its default.
     */
    private val _clockedInShift = MutableLiveData<ShiftInfoUI?>()
    val clockedInShift: LiveData<ShiftInfoUI?> = _clockedInShift

    private val _jobProjects = MutableLiveData<JobProjectUI>()
    val jobProjects: LiveData<JobProjectUI> = _jobProjects

    private val _payPeriodInfo = MutableLiveData<PayPeriodInfoUI>()
    val payPeriodInfo: LiveData<PayPeriodInfoUI> = _payPeriodInfo

    /**
     * The initial null counts as an emission, so combine is not blocked while totals are loading.
     */
    private val _currentPayPeriodTotals = MutableLiveData<PayPeriodHoursBreakdownUI?>(null)
    val currentPayPeriodTotals: LiveData<PayPeriodHoursBreakdownUI?> = _currentPayPeriodTotals

    private val _hoursSaved = MutableLiveData<Boolean>()
    val hoursSaved: LiveData<Boolean> = _hoursSaved

    private val _shiftLinkEvent = SingleLiveEvent<ShiftLinkEvent>()
    val shiftLinkEvent: LiveData<ShiftLinkEvent> = _shiftLinkEvent

    /**
     * With a buffered channel, toasts sent while nothing collects are queued. Each toast goes to
     * only one collector, and only once.
     */
    private val _clockInToastEvent = Channel<ClockInToastEvent>(Channel.BUFFERED)
    val clockInToastEvent: Flow<ClockInToastEvent> = _clockInToastEvent.receiveAsFlow()

    /**
     * This has no replay and no buffer, so inserted breaks emitted while nobody is collecting are
     * dropped.
     */
    private val _clockOutAutoBreaksEvent = MutableSharedFlow<List<InsertedBreakUI>>()
    val clockOutAutoBreaksEvent: SharedFlow<List<InsertedBreakUI>> = _clockOutAutoBreaksEvent.asSharedFlow()

    private val _hasMobileTimeOff = MutableLiveData<Boolean>()
    val hasMobileTimeOff: LiveData<Boolean> = _hasMobileTimeOff

    private val _clockingEventSubmissionStatus = MutableLiveData<ClockingEventSubmissionStatus>()
    val clockingEventSubmissionStatus: LiveData<ClockingEventSubmissionStatus> = _clockingEventSubmissionStatus

    /**
     * The initial null lets the clocking section build before any break policy is assigned.
     */
    private val _assignedBreakPolicy = MutableLiveData<AssignedBreakPolicyUI?>(null)
    val assignedBreakPolicy: LiveData<AssignedBreakPolicyUI?> = _assignedBreakPolicy

    private val _breakSummary = MutableLiveData<BreakSummary>()
    val breakSummary: LiveData<BreakSummary> = _breakSummary

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _isRequestPending = SingleLiveEvent<Boolean>()
    val isRequestPending: LiveData<Boolean> = _isRequestPending

    private val _onTrackerSettingsSaved = SingleLiveEvent<Unit>()
    val onTrackerSettingsSaved: LiveData<Unit> = _onTrackerSettingsSaved

    private val _onGeofencingSettingsSaved = SingleLiveEvent<Unit>()
    val onGeofencingSettingsSaved: LiveData<Unit> = _onGeofencingSettingsSaved

    /**
     * This stays null until the use case's flow first emits. While it is null, clockingSectionUI
     * sets otherShiftsExist and hides the shift conflict indicator.
     */
    internal val canAccessScheduling = MutableStateFlow<Boolean?>(null)

    init {
        // Keep scheduling access in sync with the use case's flow.
        viewModelScope.launch {
            // Collection lasts for the lifetime of viewModelScope, so later access changes keep
            // updating the clocking section.
            checkSchedulingAccessUseCase().collect { canAccessScheduling.value = it }
        }
    }

    /**
     * combine emits only after every source has emitted once. _trackerSettings, _clockedInShift,
     * _clockingEventSubmissionStatus and _jobProjects start unset, so the UI stays at the default
     * ClockInSectionUI() until each has been posted at least once, even if only with null. The
     * sources are grouped into two combines because the typed overloads take at most five flows.
     */
    private val clockingSectionUI = combine(
        combine(
            _trackerSettings.asFlow(),
            _clockedInShift.asFlow(),
            _clockingEventSubmissionStatus.asFlow(),
            _assignedBreakPolicy.asFlow(),
            _shiftLinkingAvailability.asFlow()
        ) { settings, shift, status, breakPolicy, availability ->
            ClockingSectionInputs(settings, shift, status, breakPolicy, availability)
        },
        _currentPayPeriodTotals.asFlow(),
        _jobProjects.asFlow(),
        canAccessScheduling,
    ) {
        clockingSectionInput, currentPayPeriodTotals, jobProjects, canAccessScheduling ->

        val (
            trackerSettings,
            clockInShift,
            clockingEventSubmissionStatus,
            assignedBreakPolicy,
            shiftLinkingAvailability,
        ) = clockingSectionInput

        // The indicator needs both flags, company availability and a confirmed true for scheduling
        // access. A null access value, which is what holds before the first emission, counts as no
        // access.
        val showObampShiftConflictIndicator = WalletFeatureFlags.FLAG_SCHEDULING_BETA_MOBILE.isActive &&
            WalletFeatureFlags.FLAG_TIME_TRACKING_SHIFT_LINKING.isActive &&
            shiftLinkingAvailability.availableForCompany &&
            canAccessScheduling == true
        // When the indicator is off this list is always empty. Then neither the unlinked warning
        // nor the link option is shown. When it is on, exactly one of the two is shown.
        val unlinkedScheduleShifts = currentPayPeriodTotals?.unlinkedScheduleShifts
            .orEmpty()
            .takeIf { showObampShiftConflictIndicator }
            .orEmpty()

        ClockInSectionUI(
            isShiftOpen = clockInShift != null,
            jobId = clockInShift?.jobId,
            projectUUID = clockInShift?.projectId,
            taskUUID = clockInShift?.taskId,
            clockInGeofencing = clockInShift?.clockInGeofencing,
            shiftNote = clockInShift?.note,
            otherNotes = clockInShift?.otherNotes,
            clockingEventSubmissionStatus = clockingEventSubmissionStatus,
            preferredName = trackerSettings?.preferredFirstName,
            canClockIn = currentPayPeriodTotals?.payPeriod?.abilities?.clockAbility,
            jobProjects = jobProjects,
            breakPeriodInfo = if (isContractor || clockInShift == null) null else {
                // An open break is one without an end time. If several match, the first in list
                // order is used.
                val openBreak = clockInShift.breaks.find { it.endTime == null }
                // The rule is searched across every company break policy, not only the assigned
                // one. With no match or no settings, the non-compliance unpaid rule is used
                // instead of null.
                openBreak?.let { openBreak ->
                    // non comp timesheets will have null policy-rule so override that
                    val policyRule = trackerSettings?.companyBreakPolicies?.flatMap { it.rules }?.find { it.uuid == openBreak.breakPolicyRuleUuid }
                        ?: PolicyRule.NON_COMPLIANCE_UNPAID_BREAK_POLICY_RULE
                    BreakInfoUI(
                        openBreak = openBreak,
                        policyRule
                    )
                }
            },
            showUnlinkedScheduledShiftWarning = showObampShiftConflictIndicator && unlinkedScheduleShifts.isNotEmpty(),
            showLinkTimesheetOption = showObampShiftConflictIndicator && unlinkedScheduleShifts.isEmpty(),
            unlinkedScheduledShift = unlinkedScheduleShifts.firstOrNull(),
            unlinkedScheduleShifts = unlinkedScheduleShifts,
            shouldHideProjectJobFields = jobProjects?.jobs?.size == 1 &&
                jobProjects.projects.isEmpty(),
            otherShiftsExist = canAccessScheduling == null,
            autoBreakAlertType = if (isContractor || clockInShift == null) {
                // Contractors and users with no open shift never get an auto-break alert.
                AutoBreakAlertType.NONE
            } else {
                // If there is no assigned policy, or it is not among the company policies, an
                // empty rule list is passed to AutoBreakAlertType.from.
                val breakRules = trackerSettings?.companyBreakPolicies?.find { it.uuid == assignedBreakPolicy?.breakPolicyUuid }?.rules
                breakRules.orEmpty().let { AutoBreakAlertType.from(it) }
            },
            contractorLockedReason = if (!isContractor || trackerSettings == null) null else {
                // This is computed only for contractors and only once settings are loaded.
                // Otherwise it is null.
                trackerSettings.contractorAbilities?.contractorLockedReason()
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ClockInSectionUI())

    private val isRequestPendingMutex: Mutex = Mutex()
    private val currentShiftMutex: Mutex = Mutex()

    private val _detailedHoursBreakdown = MutableLiveData<DetailedHoursBreakdownUI>()
    val detailedHoursBreakdown: LiveData<DetailedHoursBreakdownUI> = _detailedHoursBreakdown

    private val _indicatorStates = MutableStateFlow<Map<String, TaskIndicatorUi>>(emptyMap())
    val indicatorStates: StateFlow<Map<String, TaskIndicatorUi>> = _indicatorStates.asStateFlow()

    // Cache of shift suggestions keyed by id.
    @Volatile
    private var suggestionsById: Map<String, ShiftSuggestion> = emptyMap()

    /**
     * Resolved on first access only, then reused. The default lazy mode synchronizes the first
     * call.
     */
    private val timeTrackingCatalog: TimeTrackingCatalog by lazy { TimeTrackingManager.timeTrackingService.getCatalog() }

    private val suggestionsCatalog: SuggestionsCatalog by lazy { TimeTrackingManager.suggestionsService.getCatalog() }
}
