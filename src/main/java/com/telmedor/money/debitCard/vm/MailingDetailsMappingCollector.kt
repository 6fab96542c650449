/*
 * Unwraps each mailing-details resource through the view model's handleResource and emits the
 * resulting data downstream.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import kotlinx.coroutines.flow.FlowCollector

internal class MailingDetailsMappingCollector(
    private val collector: FlowCollector<DebitCardMailingDetailsQuery.Data?>,
    private val viewModel: DebitCardViewModel
) : FlowCollector<RepoResource<DebitCardMailingDetailsQuery.Data>> {

    override suspend fun emit(value: RepoResource<DebitCardMailingDetailsQuery.Data>){
        // with(viewModel) puts the view model in scope so handleResource can be called on the
        // resource.
        val data = with(viewModel) { value.handleResource() }

        collector.emit(data)
    }
}
