/*
 * Adapts a flow of hours-breakdown query resources into a flow of pay-period breakdowns by
 * wrapping each collector in the mapping collector. The mapping runs inline as values arrive.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.HoursBreakdownQuery
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailedHoursBreakdownMappingFlow(
    private val upstream: Flow<RepoResource<HoursBreakdownQuery.Data>>,
    private val viewModel: TimeTrackingViewModel,
    private val payPeriod: PayPeriod
) : Flow<DetailedHoursBreakdownUI?> {
    override suspend fun collect(collector: FlowCollector<DetailedHoursBreakdownUI?>) {
        // Each collect call collects the upstream again. No values are buffered, so mapping and
        // reporting run in the collecting coroutine.
        upstream.collect(DetailedHoursBreakdownMappingCollector(collector, viewModel, payPeriod))
    }
}
