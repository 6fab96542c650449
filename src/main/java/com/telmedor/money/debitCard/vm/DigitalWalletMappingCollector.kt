/*
 * Each resource is unwrapped through the view model's handleResource, converted with
 * toDigitalWallet, and emitted to the downstream collector.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.DigitalWalletInformationQuery
import com.telmedor.money.debitCard.model.DigitalWallet
import com.telmedor.money.debitCard.model.toDigitalWallet
import kotlinx.coroutines.flow.FlowCollector

internal class DigitalWalletMappingCollector(
    private val collector: FlowCollector<DigitalWallet?>,
    private val viewModel: DebitCardViewModel
) : FlowCollector<RepoResource<DigitalWalletInformationQuery.Data>> {

    override suspend fun emit(value: RepoResource<DigitalWalletInformationQuery.Data>){
        // If handleResource yields null, the safe call skips toDigitalWallet and null is emitted
        // downstream.
        val wallet = with(viewModel) { value.handleResource() }?.toDigitalWallet()

        collector.emit(wallet)
    }
}
