/*
 * Maps each pay-period query result to a list of UI models, sorted newest start first, and emits
 * it downstream. An error result is reported to the view model and emitted as null. Contractors
 * read weekly periods; everyone else reads period nodes.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import com.telmedor.money.timetracking.domain.models.ContractorWeek
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import com.telmedor.money.timetracking.domain.models.toPayPeriodStatusUI
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate

class RequestPayPeriodsMapCollector(
  private val collector: FlowCollector<List<PayPeriodStatusUI>?>,
  private val model: TimeTrackingViewModel,
  private val today: LocalDate,
  private val trackerId: String,
) : FlowCollector<RepoResource<TrackerPayPeriodsQuery.Data>> {

  override suspend fun emit(value: RepoResource<TrackerPayPeriodsQuery.Data>) {
    val outputList = when (value) {
      is ErrorResource -> {
        model.postError(
          value.error,
          "Failed to fetch pay periods",
        )
        // Null is still emitted, so downstream gets one value for every result, failures included.
        null
      }

      else -> {
        if (model.isContractor()) {
          // A missing payload or tracker gives null, not an empty list.
          value.payload?.tracker?.contractorWeekPeriods?.map { week ->
            ContractorWeek.from(week)
              .toPayPeriodStatusUI(today)
              .copy(trackerId = trackerId)
          }?.sortedByDescending { payPeriodStatusUI ->
            payPeriodStatusUI.payPeriod.payPeriodStart
          }
        } else {
          // mapNotNull drops null nodes and nodes without fields, so the list can be shorter than
          // nodes.
          value.payload?.tracker?.payPeriods?.nodes?.mapNotNull { payPeriodNode ->
            payPeriodNode?.payPeriodFields?.toPayPeriodStatusUI()?.copy(trackerId = trackerId)
          }?.sortedByDescending { payPeriodStatusUI ->
            payPeriodStatusUI.payPeriod.payPeriodStart
          }
        }
      }
    }
    collector.emit(outputList)
  }
}
