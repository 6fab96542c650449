/*
 * Wraps a flow of pay item details responses so that each call to collect subscribes upstream
 * through a new PayItemDetailsMapCollector. Nothing runs until collect is called, and every
 * collect starts its own upstream collection.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery
import com.telmedor.money.pay.paystubs.model.PayStubListItemUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps pay item details responses to a list of [PayStubListItemUI].
 */
class PayItemDetailsMapFlow(
    private val upstream: Flow<RepoResource<EmployeePayItemDetailsQuery.Data>>,
    private val viewModel: PayStubViewModel,
    private val refresh: Boolean,
) : Flow<List<PayStubListItemUI>> {

    override suspend fun collect(collector: FlowCollector<List<PayStubListItemUI>>) {
        // The refresh flag fixed at construction applies to every emission of this collection.
        upstream.collect(
            PayItemDetailsMapCollector(
                downstream = collector,
                viewModel = viewModel,
                refresh = refresh,
            )
        )
    }
}
