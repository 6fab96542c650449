package com.telmedor.money.timetracking.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.session.domain.CheckCurrentRoleUseCase
import com.telmedor.money.timetracking.analytics.TimeTrackingAnalytics
import com.telmedor.money.timetracking.domain.enums.ClockingEventSubmissionStatus
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ClockInSectionUI
import com.telmedor.money.timetracking.domain.models.ClockInToastEvent
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.InsertedBreakUI
import com.telmedor.money.timetracking.domain.models.JobProjectUI
import com.telmedor.money.timetracking.domain.models.PayPeriodHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriodInfoUI
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.SelectedJobProject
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
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex

class TimeTrackingViewModel(
    private val repo: TimeTrackingRepository,
    private val analytics: TimeTrackingAnalytics,
    private val dispatchers: DispatcherProvider,
    private val checkSchedulingAccessUseCase: ICheckSchedulingAccessUseCase,
    private val checkCurrentRoleUseCase: CheckCurrentRoleUseCase,
    private val getShiftSuggestionsUseCase: GetShiftSuggestionsUseCase,
    private val markSuggestionResolvedUseCase: MarkSuggestionResolvedUseCase,
    private val resolveTimeTrackingConfigUseCase: ResolveTimeTrackingConfigUseCase
) : ViewModel() {

    private val _trackerSettings: MutableLiveData<TimeTrackingSettings> = MutableLiveData()
    val trackerSettings: LiveData<TimeTrackingSettings> = _trackerSettings
    private val _shiftLinkingAvailability = MutableLiveData<ShiftLinkingAvailability>()
    val shiftLinkingAvailability: LiveData<ShiftLinkingAvailability> = _shiftLinkingAvailability
    private val _trackerShifts: MutableLiveData<List<ShiftInfoUI>> = MutableLiveData()
    val trackerShifts: LiveData<List<ShiftInfoUI>> = _trackerShifts
    private val _trackerPayPeriods: MutableLiveData<List<PayPeriodStatusUI>> = MutableLiveData()
    val trackerPayPeriods: LiveData<List<PayPeriodStatusUI>> = _trackerPayPeriods
    private val _allPayPeriods: MutableLiveData<List<PayPeriodStatusUI>> = MutableLiveData()
    val allPayPeriods: LiveData<List<PayPeriodStatusUI>> = _allPayPeriods
    private val _currentShift: MutableLiveData<ShiftInfoUI> = MutableLiveData()
    val currentShift: LiveData<ShiftInfoUI> = _currentShift
    private val _clockedInShift: MutableLiveData<ShiftInfoUI> = MutableLiveData()
    val clockedInShift: LiveData<ShiftInfoUI> = _clockedInShift
    private val _jobProjects = MutableLiveData<JobProjectUI>()
    val jobProjects: LiveData<JobProjectUI> = _jobProjects
    private val _payPeriodInfo: MutableLiveData<PayPeriodInfoUI> = MutableLiveData()
    val payPeriodInfo: LiveData<PayPeriodInfoUI> = _payPeriodInfo
    private val _currentPayPeriodTotals: MutableLiveData<PayPeriodHoursBreakdownUI> =
        MutableLiveData()
    val currentPayPeriodTotals: LiveData<PayPeriodHoursBreakdownUI> = _currentPayPeriodTotals
    private val _hoursSaved: MutableLiveData<Boolean> = MutableLiveData()
    val hoursSaved: LiveData<Boolean> = _hoursSaved
    private val _shiftLinkEvent: SingleLiveEvent<ShiftLinkEvent> = SingleLiveEvent()
    val shiftLinkEvent: LiveData<ShiftLinkEvent> = _shiftLinkEvent
    /**
     * Conflated: if toasts are sent before anyone collects, only the latest is kept. receiveAsFlow
     * hands each toast to a single collector, not to every collector.
     */
    private val _clockInToastEvent: Channel<ClockInToastEvent> = Channel(Channel.CONFLATED)
    val clockInToastEvent: Flow<ClockInToastEvent> = _clockInToastEvent.receiveAsFlow()
    /**
     * No replay and no buffer: emit suspends until current subscribers take the list, and a list
     * emitted while nobody collects is lost.
     */
    private val _clockOutAutoBreaksEvent: MutableSharedFlow<List<InsertedBreakUI>> =
        MutableSharedFlow()
    val clockOutAutoBreaksEvent: SharedFlow<List<InsertedBreakUI>> = _clockOutAutoBreaksEvent

    private val _hasMobileTimeOff: MutableLiveData<Boolean> = MutableLiveData()
    val hasMobileTimeOff: LiveData<Boolean> = _hasMobileTimeOff

    private val _clockingEventSubmissionStatus: MutableLiveData<ClockingEventSubmissionStatus> =
        MutableLiveData()
    val clockingEventSubmissionStatus: LiveData<ClockingEventSubmissionStatus> =
        _clockingEventSubmissionStatus

    private val _assignedBreakPolicy = MutableLiveData<AssignedBreakPolicyUI>()
    val assignedBreakPolicy: LiveData<AssignedBreakPolicyUI> = _assignedBreakPolicy

    private val _breakSummary = MutableLiveData<BreakSummary>()
    val breakSummary: LiveData<BreakSummary> = _breakSummary

    @Volatile
    private var pendingShiftLinkEvent: ShiftLinkEvent? = null

    enum class ShiftLinkEvent {
        ADD_SHIFT_LINK_FAILED,
        CLOCK_IN_LINK_FAILED,
        ADD_SHIFT_NOT_FOUND,
        CLOCK_IN_NOT_FOUND;
    }

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _isRequestPending = SingleLiveEvent<Boolean>()
    val isRequestPending: LiveData<Boolean> = _isRequestPending

    private val _onTrackerSettingsSaved = SingleLiveEvent<Unit>()
    val onTrackerSettingsSaved: LiveData<Unit> = _onTrackerSettingsSaved

    private val _onGeofencingSettingsSaved = SingleLiveEvent<Unit>()
    val onGeofencingSettingsSaved: LiveData<Unit> = _onGeofencingSettingsSaved

    /**
     * Scheduling access counts as false until it is set, so the clock-in section starts without
     * scheduling options.
     */
    private val canAccessScheduling = MutableStateFlow(false)

    /**
     * Combine emits nothing until each source has a value, and LiveData.asFlow only emits once a
     * value is set, so this stays at the empty ClockInSectionUI() until both currentShift and
     * jobProjects have been posted. suggestionsById is read, not observed, so a changed map only
     * shows up on the next emission from one of the three sources.
     */
    private val clockingSectionUI: StateFlow<ClockInSectionUI> = combine(
        currentShift.asFlow(),
        jobProjects.asFlow(),
        canAccessScheduling
    ) { shift, jobProjects, canAccessScheduling ->
        val suggestion = suggestionsById.values
            .firstOrNull()
            ?.takeIf { shift?.suggestionId == null || it.id != shift.suggestionId }
            ?.takeIf { s ->
                val chosenSchedulingShiftUuid = shift?.schedulingShiftUuid
                // Only the first suggestion is offered. It is hidden when the shift already
                // carries that suggestion id, or when any candidate matches the shift's scheduling
                // shift uuid. With no shift the uuid is null, so a candidate with a null uuid also
                // hides it.
                s.candidates.none { it.schedulingShiftUuid == chosenSchedulingShiftUuid }
            }
        ClockInSectionUI(
            currentShift = shift,
            jobProjects = jobProjects?.jobsAndProjects.orEmpty(),
            canAccessScheduling = canAccessScheduling,
            shiftSuggestion = suggestion
        )
    }.stateIn(
        viewModelScope,
        started = SharingStarted.WhileSubscribed(10_000L),
        initialValue = ClockInSectionUI()
    )

    private val isRequestPendingMutex = Mutex()

    private val currentShiftMutex = Mutex()

    /**
     * The request starts on first access and runs only once for this ViewModel. Every caller
     * awaits the same Deferred, including a failed result. The catalog starts with both selection
     * fields null.
     */
    val timeTrackingCatalog by lazy {
        viewModelScope.async {
            repo.getJobProjectCatalog().mapSuccess {
                JobProjectUI(
                    SelectedJobProject(
                        null,
                        null
                    ), it
                )
            }
        }
    }

    private val _detailedHoursBreakdown: MutableLiveData<DetailedHoursBreakdownUI> =
        MutableLiveData()
    val detailedHoursBreakdown: LiveData<DetailedHoursBreakdownUI> = _detailedHoursBreakdown

    private val _indicatorStates =
        MutableStateFlow<Map<String, TaskIndicatorUi>>(emptyMap())
    val indicatorStates: StateFlow<Map<String, TaskIndicatorUi>> = _indicatorStates

    // Latest shift suggestions, keyed by suggestion id.
    @Volatile
    private var suggestionsById: Map<String, ShiftSuggestion> = emptyMap()

    /**
     * Like the catalog, suggestions are fetched once on first access, and the shared result is
     * reused for the ViewModel's lifetime.
     */
    private val suggestionsCatalog by lazy {
        viewModelScope.async {
            getShiftSuggestionsUseCase()
        }
    }

    companion object {
        const val TAG = "TimeTrackingViewModel"
        private const val SCHEDULE_SHIFT_UUID_ARG = "scheduleShiftUuid"
        /**
         * Scoped to the activity, so all fragments of one activity share this instance and its
         * state.
         */
        fun instance(fragmentActivity: FragmentActivity): TimeTrackingViewModel =
            ViewModelProvider(fragmentActivity, TimeTrackingViewModelFactory(fragmentActivity))
                .get(TimeTrackingViewModel::class.java)
    }

}
