/*
 * Wraps a shifts-query flow so that collecting it runs the upstream through a
 * RequestShiftMapCollector bound to one date, yielding mapped triples or null on error.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.BreakSummary
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the upstream shifts query results through [RequestShiftMapCollector]. */
class RequestShiftMapFlow(
  private val upstream: Flow<RepoResource<ShiftsForTrackerQuery.Data>>,
  private val viewModel: TimeTrackingViewModel,
  private val date: String,
) : Flow<Triple<List<ShiftInfoUI>?, List<AssignedBreakPolicyUI>?, BreakSummary?>?> {
  override suspend fun collect(collector: FlowCollector<Triple<List<ShiftInfoUI>?, List<AssignedBreakPolicyUI>?, BreakSummary?>?>) {
    // Each call builds a fresh collector and collects the upstream again, while the view model and
    // date stay fixed from construction.
    upstream.collect(RequestShiftMapCollector(collector, viewModel, date))
  }
}
