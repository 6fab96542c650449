/*
 * Converts each assigned-break-policies result into a nullable UI list and forwards it downstream,
 * reporting failures through the view model.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.timetracking.domain.models.AssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.toAssignedBreakPolicyUI
import kotlinx.coroutines.flow.FlowCollector

class LoadDefaultShiftCollector(
  private val collector: FlowCollector<List<AssignedBreakPolicyUI>?>,
  private val viewModel: TimeTrackingViewModel
) : FlowCollector<RepoResource<AssignedBreakPoliciesQuery.Data>> {
  override suspend fun emit(resource: RepoResource<AssignedBreakPoliciesQuery.Data>) {
    val dto =
      if (resource is ErrorResource) {
        // Errors emit null, which is distinct from the empty list below, so downstream can tell a
        // failure apart from having no policies.
        viewModel.postError(resource.error, "Failed to fetch break policies")
        null
      } else resource.payload?.tracker?.assignedBreakPolicies?.map { it.toAssignedBreakPolicyUI() } ?: emptyList()
    collector.emit(dto)
  }
}
