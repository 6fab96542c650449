package com.telmedor.money.banking.directDeposit.view.screens

internal interface DepositToExternalAccountSelectionScreenEvents {
    fun onAppear()
    fun tapContinue(amountSelected: Int)
}
