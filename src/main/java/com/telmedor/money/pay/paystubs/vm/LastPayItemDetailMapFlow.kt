/*
 * For each resource from the upstream flow, resolves it with the view model's handleResource and
 * emits the view model's detail map with the last pay stub entry replaced. When a paycheck is
 * present, its spending account details are also posted to the view model's LiveData. Only as many
 * emissions are made as upstream delivers.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.pay.paystubs.model.MostRecentPaycheck
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI
import com.telmedor.money.pay.paystubs.model.toPayStubDetailsUI
import com.telmedor.money.pay.paystubs.model.toSpendingAccountDetailsUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the most recent paycheck into the details map under [PayStubViewModel.LAST_PAYSTUB_KEY],
 * and publishes its spending account details.
 */
class LastPayItemDetailMapFlow(
    private val upstream: Flow<RepoResource<MostRecentPaycheck>>,
    private val model: PayStubViewModel,
) : Flow<Map<String, PayStubDetailUI>> {
    override suspend fun collect(collector: FlowCollector<Map<String, PayStubDetailUI>>) {
        // Each upstream value produces exactly one emitted map, whether or not it held a paycheck.
        upstream.collect { value ->
            val paycheck = model.run { value.handleResource() }
            // postValue delivers on the main thread later, so observers may see it after the map
            // below is emitted. With no paycheck, the details posted earlier stay as they are.
            paycheck?.let { model._spendingAccountDetails.postValue(it.toSpendingAccountDetailsUI()) }
            // Passes null when there is no paycheck or it has no paycheckDetail. The map returned
            // by putDetail is emitted as it is.
            collector.emit(
                model.putDetail(PayStubViewModel.LAST_PAYSTUB_KEY, paycheck?.paycheckDetail?.toPayStubDetailsUI())
            )
        }
    }
}
