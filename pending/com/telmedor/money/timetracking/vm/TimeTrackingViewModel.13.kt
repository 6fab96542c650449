package com.telmedor.money.timetracking.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.timetracking.analytics.SuggestionScreenName
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.domain.models.toClockTime
import com.telmedor.money.timetracking.domain.usecases.GetShiftSuggestionsUseCase
import com.telmedor.money.timetracking.domain.usecases.MarkSuggestionResolvedUseCase
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TimeTrackingViewModel(
    private val getShiftSuggestionsUseCase: GetShiftSuggestionsUseCase,
    private val markSuggestionResolvedUseCase: MarkSuggestionResolvedUseCase,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

  private val _indicatorStates: MutableStateFlow<Map<String, TaskIndicatorUi>> =
      MutableStateFlow(emptyMap())

  // Map of suggestion id → full ShiftSuggestion, populated by [seedSuggestion].
  // [suggestionFor] scans it for a `MissedClockOut` whose `shiftId` matches and whose
  // indicator hasn't been Hidden yet.
  @Volatile private var suggestionsById: Map<String, ShiftSuggestion> = emptyMap()

  /**
   * Returns the staged [ShiftSuggestion.MissedClockOut] whose `shiftId` matches [shiftId].
   * Returns null if no staged suggestion matches, or if its indicator is already
   * [TaskIndicatorUi.Hidden].
   */
  fun suggestionFor(shiftId: String): ShiftSuggestion.MissedClockOut? {
    val match =
        suggestionsById.values.filterIsInstance<ShiftSuggestion.MissedClockOut>().firstOrNull {
          it.shiftId == shiftId
        } ?: return null
    val state = _indicatorStates.value[match.id]
    // Hidden marks a suggestion as already applied or discarded. It stays staged but is no longer
    // offered.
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
    val states = _indicatorStates.value
    return suggestionsById.values.filterIsInstance<ShiftSuggestion.MissedShift>().filter { suggestion
      ->
      val state = states[suggestion.id]
      // A suggestion with no indicator state counts as inactive.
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
    // The map is replaced, never mutated, so readers always see a complete snapshot.
    suggestionsById = suggestionsById + (suggestion.id to suggestion)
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
    // This runs on the default dispatcher, so seedSuggestion executes off the main thread. The
    // whole-map replacement of the @Volatile field and the atomic update keep those writes visible
    // to UI readers.
    viewModelScope.launch(dispatchers.default) {
      getShiftSuggestionsUseCase(payPeriodStart, payPeriodEnd, payScheduleId)
          .onSuccess { suggestions ->
            val match =
                suggestions.firstOrNull {
                  // Only MissedClockOut suggestions can match. Other kinds for the same period are
                  // ignored.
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

    // Timestamps are shifted into the device's default zone, so the ClockTime values show local
    // wall-clock times. The parsed instants themselves do not change.
    val tz = DateTimeZone.getDefault()
    val clockOnTime: ClockTime
    val clockOffTime: ClockTime
    // Both timestamps are parsed before the shift is touched, so a bad clock-out value leaves the
    // shift fully unchanged rather than half-updated.
    try {
      val clockOnInstant = DateTime(suggestion.clockInTimestamp).withZone(tz)
      val clockOffInstant = DateTime(suggestion.clockOutTimestamp).withZone(tz)
      clockOnTime = clockOnInstant.toClockTime()
      clockOffTime = clockOffInstant.toClockTime()
    } catch (e: IllegalArgumentException) {
      Log.notifyException(
          e, Log.Severity.ERROR, "Failed to parse APP suggestion timestamp for shiftId=$shiftId")
      // Even on a parse failure the indicator is hidden and the suggestion resolved. Without this,
      // the unusable suggestion would keep offering itself.
      transitionState(suggestion.id) { state ->
        TaskIndicatorUi.Hidden(state.title, state.subtitle)
      }
      viewModelScope.launch(dispatchers.default) { markSuggestionResolvedUseCase(suggestion) }
      return
    }

    // The shift is written before the indicator is hidden. The resolve call is launched last, so
    // the form already holds the new times when the suggestion disappears.
    modifyCurrentShift { shift ->
      shift.copy(clockOnTime = clockOnTime, clockOffTime = clockOffTime)
    }

    transitionState(suggestion.id) { state ->
      TaskIndicatorUi.Hidden(state.title, state.subtitle)
    }

    viewModelScope.launch(dispatchers.default) { markSuggestionResolvedUseCase(suggestion) }
  }

  fun fetchForAddNoteForClockingEventActivity(): Job =
      viewModelScope.launch {
        // Initialize time tracking, then load the most recent shift for the configured tracker.
        val result = initializeTimeTracking()
        // When settings or trackerID is null, no shift is loaded.
        result.settings?.trackerID?.let {
          mostRecentShiftWithPayPeriods(it)
        }
      }

}
