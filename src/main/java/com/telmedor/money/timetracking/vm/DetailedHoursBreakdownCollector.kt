/*
 * Receives the mapped breakdown, releases the view model's pending-request lock, then publishes
 * any non-null breakdown.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.DetailedHoursBreakdownUI
import kotlinx.coroutines.flow.FlowCollector

internal class DetailedHoursBreakdownCollector(
    private val viewModel: TimeTrackingViewModel
) : FlowCollector<DetailedHoursBreakdownUI?> {
    override suspend fun emit(value: DetailedHoursBreakdownUI?) {
        // Unlocking before the null check frees the lock even after a failed fetch; the mutex must
        // already be locked, since unlock throws otherwise.
        viewModel.isRequestPendingMutex.unlock()
        value?.let { viewModel._detailedHoursBreakdown.postValue(it) }
    }
}
