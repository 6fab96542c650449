package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.ShiftSuggestion
import com.telmedor.money.timetracking.payperiod.vm.TaskIndicatorUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result of accepting a suggestion: releases the pending-request lock,
 * posts the result to `_hoursSaved` and updates the suggestion's indicator state.
 */
internal class AcceptSuggestionCollector(
  private val viewModel: TimeTrackingViewModel,
  private val suggestionId: String,
  private val suggestion: ShiftSuggestion,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // Unlocks first and on both outcomes, so the next request is not blocked by a failure; the
    // lock is expected to be held already.
    viewModel.isRequestPendingMutex.unlock()
    viewModel._hoursSaved.postValue(value)
    // Only success records the analytics edit and resolves the suggestion. A failed accept leaves
    // it pending so it can be retried.
    if (value) {
      // Success: hide the indicator.
      viewModel.transitionState(suggestionId) { current ->
        TaskIndicatorUi.Hidden(current.title, current.subtitle)
      }
      viewModel.analytics.hoursEdited()
      // Mark resolved since the edit succeeded
      viewModel.markSuggestionResolvedUseCase(suggestion)
    } else {
      // Failure: reset the indicator to idle.
      viewModel.transitionState(suggestionId) { current ->
        TaskIndicatorUi.Idle(current.title, current.subtitle)
      }
    }
  }
}
