package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.bankingtransfers.view.drawers.BankingTransferDrawer

/**
 * Interface for handling navigation events within the Banking Transfers feature.
 */
interface BankingTransfersNavigationHandler {
    /**
     * Navigate back to the previous screen or exit the feature
     */
    fun navigateBack()

    /**
     * Launch the Plaid flow for linking accounts
     * @param linkToken The Plaid link token
     * @param microdepositVerificationId The microdeposit verification ID
     */
    fun launchPlaid(linkToken: String, microdepositVerificationId: String?)

    /**
     * Launch the managed accounts dashboard
     */
    fun launchManagedAccounts()

    /**
     * Show error message as toast notification
     * @param title The error title or user-friendly message
     * @param description Additional context (may be empty)
     */
    fun showErrorToast(title: String, description: String)

    /**
     * Show the given drawer
     * @param drawer The drawer to show
     */
    fun showDrawer(drawer: BankingTransferDrawer)

    /**
     * Dismiss the currently visible drawer
     */
    fun dismissDrawer()
}
