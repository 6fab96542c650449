/*
 * Callbacks for the external account screen: appearing, and continuing with an amount.
 */
package com.telmedor.money.banking.directDeposit.view.screens

interface DepositToExternalAccountSelectionScreenEvents {
    fun onAppear()
    fun tapContinue(amountSelected: Int)
}
