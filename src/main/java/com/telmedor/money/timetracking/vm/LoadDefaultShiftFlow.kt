/*
 * Adapts the break-policies repository flow into a flow of UI policy lists, mapping items only as
 * they are collected.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadDefaultShiftFlow(
  private val flow: Flow<RepoResource<AssignedBreakPoliciesQuery.Data>>,
  private val viewModel: TimeTrackingViewModel
) : Flow<List<AssignedBreakPolicyUI>?> {
  override suspend fun collect(collector: FlowCollector<List<AssignedBreakPolicyUI>?>) {
    // A new collector is built for each collection, so separate collections share no collector.
    flow.collect(LoadDefaultShiftCollector(collector, viewModel))
  }
}
