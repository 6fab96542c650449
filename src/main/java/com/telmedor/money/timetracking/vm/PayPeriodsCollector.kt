/*
 * Receives the tracker's pay-period statuses, releases the pending-request lock, and publishes the
 * list when it is non-null.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.money.timetracking.domain.models.PayPeriodStatusUI
import kotlinx.coroutines.flow.FlowCollector

internal class PayPeriodsCollector(
    private val viewModel: TimeTrackingViewModel
) : FlowCollector<List<PayPeriodStatusUI>?> {
    override suspend fun emit(value: List<PayPeriodStatusUI>?) {
        // Unlocking first frees the lock even for a null result; unlock throws if the mutex is not
        // held.
        viewModel.isRequestPendingMutex.unlock()
        value?.let { viewModel._trackerPayPeriods.postValue(it) }
    }
}
