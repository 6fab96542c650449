package com.telmedor.money.banking.directDeposit.view.screens

/**
 * Callbacks the pay distribution screen raises for its host to handle.
 */
interface PayDistributionScreenEvents {

    /** Invoked when the screen appears. */
    fun onAppear()

    /** Invoked when the user taps Save. */
    fun tapSave()
}
