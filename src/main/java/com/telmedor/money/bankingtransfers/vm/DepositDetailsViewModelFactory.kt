/*
 * Builds a DepositDetailsViewModel that holds the BankingTransfersViewModel passed in, so the
 * details screen works from that existing instance instead of a new one.
 */
package com.telmedor.money.bankingtransfers.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory to instantiate DepositDetailsViewModel
 */
class DepositDetailsViewModelFactory(
    private val bankingTransfersViewModel: BankingTransfersViewModel
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only DepositDetailsViewModel or a supertype passes; anything else throws with its class
        // name, which makes the cast below hold.
        if (!modelClass.isAssignableFrom(DepositDetailsViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }

        return DepositDetailsViewModel(
            bankingTransfersViewModel = bankingTransfersViewModel
        ) as T
    }
}
