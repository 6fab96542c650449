/*
 * Adapts upstream autofund suggestion query results into a flow of Double amount lists, collecting
 * upstream again on each collect call through a new AutofundAmountsResultCollector.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitAutoFundSuggestionsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutofundAmountsFlow constructor(
    private val upstream: Flow<RepoResource<DebitAutoFundSuggestionsQuery.Data>>,
    private val viewModel: DebitCardViewModel
) : Flow<List<Double>?> {
    override suspend fun collect(collector: FlowCollector<List<Double>?>) {
        upstream.collect(AutofundAmountsResultCollector(collector, viewModel))
    }
}
