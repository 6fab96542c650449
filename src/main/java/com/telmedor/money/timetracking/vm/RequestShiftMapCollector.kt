/*
 * Converts each shifts-query result into a nullable triple of UI shifts, UI break policies and the
 * break summary for one date, then forwards it downstream. Errors are reported to the view model
 * and forwarded as null, so downstream receives exactly one value per upstream emission.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.money.timetracking.domain.models.toAssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.toBreakSummary
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the shifts query result to the shifts, assigned break policies and the break summary
 * for [date]; errors are posted to the view model and emitted as null.
 */
class RequestShiftMapCollector(
  private val downstream: FlowCollector<Triple<List<ShiftInfoUI>?, List<AssignedBreakPolicyUI>?, BreakSummary?>?>,
  private val viewModel: TimeTrackingViewModel,
  private val date: String,
) : FlowCollector<RepoResource<ShiftsForTrackerQuery.Data>> {
  override suspend fun emit(value: RepoResource<ShiftsForTrackerQuery.Data>) {
    // A non-error result with a null payload also becomes null, while a payload without a tracker
    // yields a triple of three nulls.
    val result = when (value) {
      is ErrorResource -> {
        viewModel.postError(value.error, "Failed to fetch shifts")
        null
      }

      else -> value.payload?.let { data ->
        val tracker = data.tracker
        // Only the first group whose date equals [date] supplies the summary, so no match leaves
        // just the third slot null.
        Triple(
          tracker?.shifts?.map { it.toShiftInfoUI() },
          tracker?.assignedBreakPolicies?.map { it.toAssignedBreakPolicyUI() },
          tracker?.groupedShiftsWithTotals
            ?.firstOrNull { it.date == date }
            ?.breakSummary
            ?.toBreakSummary(),
        )
      }
    }
    downstream.emit(result)
  }
}
