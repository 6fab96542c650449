/*
 * Combines the most recent shift, its break policy and its pay periods from one query result into
 * one emitted value. Contractors get weeks built from start and end dates and judged against
 * today. Other workers get pay periods from the query's edges. Calendar and today are fixed when
 * the collector is built.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.timetracking.domain.models.ContractorWeek
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.toAssignedBreakPolicyUI
import com.telmedor.money.timetracking.domain.models.toPayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.toShiftInfoUI
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate
import java.util.Calendar

internal class MostRecentShiftCollector(
  private val collector: FlowCollector<TimeTrackingViewModel.MostRecentShiftWithPayPeriodsResult?>,
  private val viewModel: TimeTrackingViewModel,
  private val calendar: Calendar,
  private val today: LocalDate
) : FlowCollector<RepoResource<MostRecentShiftWithPayPeriodsQuery.Data>> {
  override suspend fun emit(resource: RepoResource<MostRecentShiftWithPayPeriodsQuery.Data>) {
    val result =
      if (resource is ErrorResource) {
        // An error emits null after posting the message, and a missing payload also yields null.
        viewModel.postError(resource.error, "Failed to fetch most recent shift")
        null
      } else {
        resource.payload?.let {
          val tracker = it.tracker
          val shiftInfo = it.toShiftInfoUI(calendar)
          val assignedBreakPolicy = tracker?.assignedBreakPolicy?.toAssignedBreakPolicyUI()
          val weeks =
            if (viewModel.isContractor()) {
              tracker?.contractorWeekPeriods?.map {
                // Each week's status is computed against the injected today, not the current
                // clock.
                ContractorWeek.from(it.startDate, it.endDate).toPayPeriodStatusUI(today)
              }
            } else {
              // A null edge, node or fields entry becomes a default PayPeriodStatusUI, so the list
              // keeps one entry per edge.
              tracker?.payPeriods?.edges?.map { it?.node?.payPeriodFields?.toPayPeriodStatusUI() ?: PayPeriodStatusUI() }
            }

          TimeTrackingViewModel.MostRecentShiftWithPayPeriodsResult(
            clockedInShift = shiftInfo,
            assignedBreakPolicy = assignedBreakPolicy,
            allPayPeriods = weeks ?: emptyList()
          )
        }
      }
    collector.emit(result)
  }
}
