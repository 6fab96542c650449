package com.telmedor.money.timetracking.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.analytics.SuggestionScreenName
import com.telmedor.money.timetracking.domain.models.EditShiftParameters
import com.telmedor.money.timetracking.domain.models.ShiftEditSnapshot
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.repositories.TimeTrackingRepository
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCase
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCase
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.joda.time.DateTime

class TimeTrackingViewModel(
    private val dispatchers: DispatcherProvider,
    private val getShiftSuggestionsUseCase: GetShiftSuggestionsUseCase,
    private val markSuggestionResolvedUseCase: MarkSuggestionResolvedUseCase,
    private val repo: TimeTrackingRepository
) : ViewModel() {

    /**
     * Scoped to the activity, so every fragment in it shares one instance and one suggestion
     * cache.
     */
    companion object {
        fun instance(fragmentActivity: FragmentActivity): TimeTrackingViewModel =
            ViewModelProvider(fragmentActivity, TimeTrackingViewModelFactory(fragmentActivity))
                .get(TimeTrackingViewModel::class.java)
    }

    private val _error = SingleLiveEvent<Throwable?>()

    /**
     * Serializes accept writes across all suggestions, so only one edit or add runs at a time.
     */
    private val isRequestPendingMutex = Mutex()

    /**
     * Indicator state per suggestion id. Hidden entries stay in the map so that a refresh keeps
     * them hidden.
     */
    private val _indicatorStates = MutableStateFlow<Map<String, TaskIndicatorUi>>(emptyMap())

    /**
     * Most recent suggestions fetched for this pay-period, keyed by id. Used to map a
     * `suggestionId` back to its domain model when the user taps dismiss or accept.
     * Replaced whenever a fetch succeeds.
     */
    @Volatile
    private var suggestionsById: Map<String, ShiftSuggestion> = emptyMap()

    /**
     * Start an asynchronous fetch of the APP timesheet task suggestions for the current
     * pay-period. On success the indicator-state map is updated so that any dismissed
     * ([TaskIndicatorUi.Hidden]) entries remain hidden across refreshes. Dismissal is
     * persisted via [MarkSuggestionResolvedUseCase] (see [dismissSuggestion]).
     */
    fun requestShiftSuggestions(
        payPeriodStart: String,
        payPeriodEnd: String,
        payScheduleId: String,
        screenName: SuggestionScreenName
    ) {
        // Each call starts its own fetch, and overlapping fetches do not cancel each other.
        // Whichever finishes last sets suggestionsById.
        viewModelScope.launch(dispatchers.default()) {
            getShiftSuggestionsUseCase(payPeriodStart, payPeriodEnd, payScheduleId)
                .onSuccess { freshSuggestions ->
                    suggestionsById = freshSuggestions.associateBy { it.id }

                    val newlyIdleEntries = mutableListOf<ShiftSuggestion>()
                    // Only entries that are new in this refresh get promoted to Idle and tracked
                    // as fresh impressions. Idle / Loading / Hidden entries are kept exactly as
                    // they are, so a refresh does not fire a duplicate impression for an
                    // indicator that was already shown.
                    _indicatorStates.update { previous ->
                        freshSuggestions.associate { suggestion ->
                            val existing = previous[suggestion.id]
                            // The map is rebuilt from freshSuggestions only, so ids missing from
                            // the new fetch are dropped. For example, previous {a: Hidden, b:
                            // Idle} and fresh [a, c] give {a: Hidden, c: Idle} with one
                            // impression, for c.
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

                    // Impressions fire only after the new state map has been published.
                    newlyIdleEntries.forEach {
                        getSuggestionsCatalog().viewPageSuggestionIndicatorSuggestions(
                            it.category.toAnalyticsValue(),
                            screenName.value
                        )
                    }
                }
                .onFailure {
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
        // Ids absent from the latest successful fetch are ignored: no analytics, no state change
        // and nothing persisted.
        val suggestion = suggestionsById[suggestionId] ?: return
        getSuggestionsCatalog().tapButtonDismissSuggestionIndicatorSuggestions(
            suggestion.category.toAnalyticsValue(),
            screenName.value
        )
        // The row is hidden before the background call, and the call's result is not checked, so
        // it stays Hidden whatever that call returns.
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
        // The lookup runs inside the coroutine, so an unknown id still returns a Job that does
        // nothing.
        val suggestion = suggestionsById[suggestionId] ?: return@launch

        getSuggestionsCatalog().tapButtonAcceptSuggestionIndicatorSuggestions(
            suggestion.category.toAnalyticsValue(),
            screenName.value
        )
        // Set before waiting on the lock, so a row queued behind another write shows its spinner
        // while it waits.
        transitionState(suggestionId) { TaskIndicatorUi.Loading(it.title, it.subtitle) }

        // Wait for any request already in flight before writing.
        isRequestPendingMutex.lock()
        // Clears the previous error once this write holds the lock. postValue is used because this
        // runs on the default dispatcher.
        _error.postValue(null)

        // Emits null while the write is loading, then whether it succeeded.
        val params: Flow<Boolean?> = when (suggestion) {
            is ShiftSuggestion.MissedClockOut -> {
                // The lock is already held here, so it must be released before returning or every
                // later accept would wait forever.
                if (snapshot == null) {
                    val msg = "acceptSuggestion(MissedClockOut) called without snapshot for $suggestionId"
                    isRequestPendingMutex.unlock()
                    // Roll the optimistic Loading back to Idle so the spinner does not stay
                    // on for a state we couldn't act on.
                    transitionState(suggestionId) { TaskIndicatorUi.Idle(it.title, it.subtitle) }
                    return@launch
                }
                repo.editShift(EditShiftParameters.from(suggestion, snapshot))
                    .map { result ->
                        when (result) {
                            is RepoResource.Success -> true
                            is RepoResource.Error -> {
                                _error.postValue(result.exception)
                                false
                            }
                            else -> null
                        }
                    }
            }

            is ShiftSuggestion.MissedShift -> {
                // Unparseable timestamps cannot become a shift, so the row is hidden and resolved
                // instead of rolled back to Idle.
                val parsed = try {
                    DateTime(suggestion.clockInTimestamp) to DateTime(suggestion.clockOutTimestamp)
                } catch (exception: IllegalArgumentException) {
                    val msg = "Failed to parse MissedShift timestamps for $suggestionId"
                    // The shift can't be acted on, so hide the row instead of leaving the
                    // spinner on.
                    Log.notifyException(exception, Log.Severity.ERROR, msg)
                    // Released before the resolve call so waiting accepts are not held up by it.
                    isRequestPendingMutex.unlock()
                    transitionState(suggestionId) { TaskIndicatorUi.Hidden(it.title, it.subtitle) }
                    // Mark it resolved server-side as well.
                    markSuggestionResolvedUseCase(suggestion)
                    return@launch
                }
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
                ).map { result ->
                    when (result) {
                        is RepoResource.Success -> true
                        is RepoResource.Error -> {
                            _error.postValue(result.exception)
                            false
                        }
                        else -> null
                    }
                }
            }
        }

        params.collect { accepted ->
            if (accepted == null) return@collect
            // Unlocking on the first non-null emission keeps the mutex held through the Loading
            // emissions (null), so a queued accept waits at lock() until this write has succeeded
            // or failed.
            isRequestPendingMutex.unlock()
            // On Error the suggestion stays unresolved and goes back to Idle, so it can be
            // accepted again.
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
     * Does nothing when the id is no longer in the map, so a late result cannot bring back a row
     * that a refresh removed.
     */
    private fun transitionState(
        suggestionId: String,
        next: (TaskIndicatorUi) -> TaskIndicatorUi
    ) {
        _indicatorStates.update { current ->
            val entry = current[suggestionId] ?: return@update current
            current + (suggestionId to next(entry))
        }
    }
}
