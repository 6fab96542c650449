package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.EmployeePayItemDetailByIdQuery
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI
import com.telmedor.money.pay.paystubs.model.toPayStubDetailsUI

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a Map<String, PayStubDetailUI> that contains the mapped
 * query Data model in the map at the specified key.
 *
 * Handles the [RepoResource] result of the query and transforms the Data model into a
 * UI model for the pay stub.
 */
class PayStubDetailMapCollector(
    private val collector: FlowCollector<Map<String, PayStubDetailUI>>,
    private val model: PayStubViewModel,
    private val id: String,
    private val isProjectedPaycheck: Boolean
) : FlowCollector<RepoResource<EmployeePayItemDetailByIdQuery.Data>> {
    override suspend fun emit(value: RepoResource<EmployeePayItemDetailByIdQuery.Data>) {
        // The result is nullable, and a null is still written under id rather than skipped.
        val data = model.run { value.handleResource() }

        // The merged detail map is emitted on every upstream value, so downstream sees each state
        // change for this id.
        collector.emit(
            model.putDetail(
                id,
                data?.toPayStubDetailsUI(idOverride = id, isProjectedPaycheck = isProjectedPaycheck)
            )
        )
    }
}
