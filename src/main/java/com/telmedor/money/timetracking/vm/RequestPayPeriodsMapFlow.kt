/*
 * Wraps an upstream pay-period query flow so that each collection passes every result through
 * RequestPayPeriodsMapCollector, which emits a mapped list or null.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.LocalDate

class RequestPayPeriodsMapFlow(
  private val upstream: Flow<RepoResource<TrackerPayPeriodsQuery.Data>>,
  private val model: TimeTrackingViewModel,
  private val today: LocalDate,
  private val trackerId: String,
) : Flow<List<PayPeriodStatusUI>?> {

  override suspend fun collect(collector: FlowCollector<List<PayPeriodStatusUI>?>) {
    // Each collect call collects upstream again with a fresh mapping collector bound to these
    // arguments.
    upstream.collect(RequestPayPeriodsMapCollector(collector, model, today, trackerId))
  }
}
