/*
 * Wraps a flow of mailing-details query resources as a flow of optional query data; each
 * collection collects the upstream flow through a new MailingDetailsMappingCollector bound to the
 * view model.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MailingDetailsMappingFlow(
    private val flow: Flow<RepoResource<DebitCardMailingDetailsQuery.Data>>,
    private val viewModel: DebitCardViewModel
) : Flow<DebitCardMailingDetailsQuery.Data?> {

    override suspend fun collect(collector: FlowCollector<DebitCardMailingDetailsQuery.Data?>) {
        flow.collect(MailingDetailsMappingCollector(collector, viewModel))
    }
}
