/*
 * Unwraps each repository resource with the view model's handleResource extension, passing the
 * fetching-agreement flag. It casts the result to the form-URL mutation's Data and emits it
 * downstream, null included.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormUrlMutation

import kotlinx.coroutines.flow.FlowCollector

class GenerateDirectDepositFormUrlMapCollector(
    private val collector: FlowCollector<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data?>,
    private val model: DebitCardViewModel
) : FlowCollector<RepoResource<out Any>?> {
    /**
     * A non-null result of another type makes the cast throw ClassCastException instead of
     * emitting.
     */
    override suspend fun emit(value: RepoResource<out Any>?) {
        // handleResource is a member extension of the view model
        (with(model) { value?.handleResource(model._isFetchingAgreement) }
            as GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data?)
            .also { collector.emit(it) }
    }
}
