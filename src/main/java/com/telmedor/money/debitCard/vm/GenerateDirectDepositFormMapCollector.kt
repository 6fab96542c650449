/*
 * Turns each repository resource into a direct-deposit form and forwards it downstream. The view
 * model's handleResource extension unwraps the resource, given the fetching-agreement flag. The
 * result is cast to the form mutation's Data and mapped with toDirectDepositForm.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormMutation
import com.telmedor.money.debitCard.model.DirectDepositForm
import com.telmedor.money.debitCard.model.toDirectDepositForm

import kotlinx.coroutines.flow.FlowCollector

class GenerateDirectDepositFormMapCollector(
    private val collector: FlowCollector<DirectDepositForm?>,
    private val model: DebitCardViewModel
) : FlowCollector<RepoResource<out Any>?> {
    /**
     * A null value or null unwrapped data sends null downstream, while a non-null result of
     * another type makes the cast throw ClassCastException.
     */
    override suspend fun emit(value: RepoResource<out Any>?) {
        // handleResource is a member extension of the view model
        (with(model) { value?.handleResource(model._isFetchingAgreement) }
            as GenerateEmployeeDirectDepositAuthorizationFormMutation.Data?)?.toDirectDepositForm()
            .also { collector.emit(it) }
    }
}
