/*
 * Reacts to each emitted direct-deposit form: if the form is null, or the view model's collect
 * extension returns null for it and the fetching-agreement flag, it asks the view model to
 * generate a new form.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.debitCard.model.DirectDepositForm

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentDirectDepositFormCollector(
    private val model: DebitCardViewModel
) : FlowCollector<DirectDepositForm?> {
    override suspend fun emit(it: DirectDepositForm?) {
        if (it == null || with(model) {
                model._directDepositForm.collect(it, model._isFetchingAgreement) } == null) {
            model.generateDirectDepositForm()
        }
    }
}
