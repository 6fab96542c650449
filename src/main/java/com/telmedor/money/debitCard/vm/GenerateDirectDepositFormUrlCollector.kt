/*
 * Takes the generated form-URL mutation data and starts the agreement download through the view
 * model. If no URL arrives, or downloadAgreement returns null, it posts false to the
 * fetching-agreement flag.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormUrlMutation

import kotlinx.coroutines.flow.FlowCollector

internal class GenerateDirectDepositFormUrlCollector(
    private val model: DebitCardViewModel
) : FlowCollector<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data?> {
    override suspend fun emit(it: GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data?) {
        // The safe-call chain yields null when the data, the mutation result or its url is null.
        val url = it?.generateEmployeeDirectDepositAuthorizationFormUrl?.url
        if (url == null || model.downloadAgreement(url) == null) {
            model._isFetchingAgreement.postValue(false)
        }
    }
}
