package com.telmedor.money.banking.directDeposit.view.screens

interface DepositToSpendingSelectionScreenEvents {
    fun onAppear()
    /**
     * Only a Boolean is passed, so options are told apart by isFullAmount alone.
     */
    fun tapContinue(optionIsFullAmount: Boolean)
    fun tapMaybeLater()
}
