/*
 * Forwards each digital wallet value, null included, into the view model's _digitalWalletInfo
 * through a collect call made in the view model's scope.
 */
package com.telmedor.money.debitCard.vm

import com.telmedor.money.debitCard.model.DigitalWallet
import kotlinx.coroutines.flow.FlowCollector

internal class DigitalWalletCollector(
    private val viewModel: DebitCardViewModel
) : FlowCollector<DigitalWallet?> {

    override suspend fun emit(value: DigitalWallet?){
        with(viewModel) { _digitalWalletInfo.collect(value) }
    }
}
