package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Pay Stub Detail id map flow transforms the
 * [RepoResource] of the [EmployeePayItemDetailByIdQuery.Data] of a Paycheck into a Flow of
 * Map<String, PayStubDetailUI> where key is PayStub id and value is the ui representation of a
 * PayStub with details.
 */
class PayStubDetailMapFlow(
    private val upstream: Flow<RepoResource<EmployeePayItemDetailByIdQuery.Data>>,
    private val model: PayStubViewModel,
    private val id: String,
    private val isProjectedPaycheck: Boolean
) : Flow<Map<String, PayStubDetailUI>> {
    /**
     * Each call starts a new upstream collection; id and the projected-paycheck flag stay fixed
     * for this flow and go into every mapping.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, PayStubDetailUI>>) {
        upstream.collect(
            PayStubDetailMapCollector(collector, model, id, isProjectedPaycheck)
        )
    }
}
