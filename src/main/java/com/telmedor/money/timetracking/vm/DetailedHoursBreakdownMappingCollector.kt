/*
 * Turns each repository resource for the hours-breakdown query into a breakdown for one pay period
 * and passes it on. An error resource is reported through the view model and forwarded as null.
 * Any other resource is mapped from its payload.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.HoursBreakdownQuery
import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.toDetailedHoursBreakdownUI
import kotlinx.coroutines.flow.FlowCollector

internal class DetailedHoursBreakdownMappingCollector(
    private val downstream: FlowCollector<DetailedHoursBreakdownUI?>,
    private val viewModel: TimeTrackingViewModel,
    private val payPeriod: PayPeriod
) : FlowCollector<RepoResource<HoursBreakdownQuery.Data>> {
    override suspend fun emit(value: RepoResource<HoursBreakdownQuery.Data>) {
        // Exactly one value goes downstream per upstream resource, so the receiving collector
        // always runs even when nothing could be mapped.
        downstream.emit(
            when (value) {
                is ErrorResource -> {
                    // Sending null rather than skipping still lets the downstream collector
                    // release its request lock.
                    viewModel.postError(value.error, "Failed to fetch hours breakdown")
                    null
                }

                else -> value.payload?.toDetailedHoursBreakdownUI(payPeriod)
            }
        )
    }
}
