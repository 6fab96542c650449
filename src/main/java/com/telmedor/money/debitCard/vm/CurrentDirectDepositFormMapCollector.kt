/*
 * Turns each direct-deposit query resource into a nullable DirectDepositForm through the view
 * model's handleResource and emits it downstream.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.CurrentDirectDepositQuery
import com.telmedor.money.debitCard.model.DirectDepositForm
import com.telmedor.money.debitCard.model.toDirectDepositForm

import kotlinx.coroutines.flow.FlowCollector

class CurrentDirectDepositFormMapCollector(
    private val collector: FlowCollector<DirectDepositForm?>,
    private val model: DebitCardViewModel
) : FlowCollector<RepoResource<CurrentDirectDepositQuery.Data>> {
    override suspend fun emit(value: RepoResource<CurrentDirectDepositQuery.Data>) {
        // When handleResource returns null, toDirectDepositForm is skipped and the plain let still
        // emits that null rather than dropping it.
        with(model) { value.handleResource(_isFetchingAgreement) }?.toDirectDepositForm().let {
            collector.emit(it)
        }
    }
}
