/*
 * Callbacks from the spending selection screen: appearing, continuing with whether the full-amount
 * option was chosen, and declining through maybe later.
 */
package com.telmedor.money.banking.directDeposit.view.screens

interface DepositToSpendingSelectionScreenEvents {
    fun onAppear()
    fun tapContinue(optionIsFullAmount: Boolean)
    fun tapMaybeLater()

    companion object {
        /** Reports nothing, for the screen's preview. */
        val MockImpl: DepositToSpendingSelectionScreenEvents = object : DepositToSpendingSelectionScreenEvents {
            override fun onAppear() = Unit
            override fun tapContinue(optionIsFullAmount: Boolean) = Unit
            override fun tapMaybeLater() = Unit
        }
    }
}
