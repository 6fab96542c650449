/*
 * Extracts the suggested spend-account funding amounts from each query result and emits them as
 * Doubles.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitAutoFundSuggestionsQuery
import kotlinx.coroutines.flow.FlowCollector

class AutofundAmountsResultCollector constructor(
    private val collector: FlowCollector<List<Double>?>,
    private val viewModel: DebitCardViewModel
) : FlowCollector<RepoResource<DebitAutoFundSuggestionsQuery.Data>> {

    override suspend fun emit(value: RepoResource<DebitAutoFundSuggestionsQuery.Data>) {
        // A null from handleResource, savings or the amounts list emits null, not an empty list;
        // amounts 25 and 50 become [25.0, 50.0].
        collector.emit(
            with(viewModel) { value.handleResource() }
                ?.savings
                ?.suggestedSpendAccountFundingAmounts
                ?.map { it.toDouble() }
        )
    }
}
