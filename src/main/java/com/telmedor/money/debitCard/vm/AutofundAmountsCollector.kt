/*
 * Passes each list of suggested autofund amounts, null included, straight into the view model's
 * suggested-amounts holder.
 */
package com.telmedor.money.debitCard.vm

import kotlinx.coroutines.flow.FlowCollector

internal class AutofundAmountsCollector(
    private val viewModel: DebitCardViewModel
) : FlowCollector<List<Double>?> {

    override suspend fun emit(value: List<Double>?) {
        with(viewModel) {
            _suggestedAutofundAmounts.collect(value)
        }
    }
}
