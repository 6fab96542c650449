/*
 * Wraps a flow of wallet query resources as a flow of optional DigitalWallet values; collecting it
 * collects the upstream flow through a DigitalWalletMappingCollector tied to the view model.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DigitalWalletInformationQuery
import com.telmedor.money.debitCard.model.DigitalWallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DigitalWalletMappingFlow(
    private val flow: Flow<RepoResource<DigitalWalletInformationQuery.Data>>,
    private val viewModel: DebitCardViewModel
) : Flow<DigitalWallet?> {

    override suspend fun collect(collector: FlowCollector<DigitalWallet?>) {
        flow.collect(DigitalWalletMappingCollector(collector, viewModel))
    }
}
