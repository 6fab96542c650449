package com.telmedor.money.accounts.manage.view

import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.model.ManageInstantTransferDebitCardUI

/**
 * A interface meant to be implemented by activities hosting the Accounts feature.
 * Use [featureNavigator] to retrieve a handler for the List of Accounts feature.
 */
public interface ManageAccountsNavigationHandler {

    /**
     * Launches a Plaid account linking screen with the specified [pendingAccountToken].
     *
     * @param pendingAccountToken The token representing the pending connected account.
     */
    public fun launchPlaid(pendingAccountToken: String? = null)

    /**
     * Displays the Plaid account linking drawer.
     */
    public fun showPlaidDrawer()

    /**
     * Launches the debit onboarding
     */
    public fun launchDebitOnboarding()

    /**
     * Launches a drawer to remove an account
     */
    public fun showRemovalDrawer(account: ManageExternalAccountUI, snackBars: MutableList<StatusSnackbarUI>)

    /**
     * Shows the account verification drawer for the given [account].
     */
    public fun showAccountVerificationDrawer(account: ManageExternalAccountUI)

    /**
     * Shows the Transfer limits drawer
     */
    public fun showTransferLimitsDrawer()

    /**
     * Shows the FAQs
     */
    public fun showFaqs()

    /**
     * Launches Contact Support
     */
    public fun launchContactSupport()

    /**
     * Launches the goal creation screen
     */
    public fun launchGoalCreation()

    /**
     * Launches the debit card details screen
     */
    public fun launchDebitDetails(accountId: String)

    /**
     * Launches the goal details screen
     */
    public fun launchGoalDetails(accountId: String)

    /**
     * Launches the add external debit card screen
     */
    public fun launchAddExternalDebitCard()

    /**
     * Shows a drawer to remove the given instant transfer debit [card].
     */
    public fun showRemoveDebitCardDrawer(card: ManageInstantTransferDebitCardUI, snackBars: MutableList<StatusSnackbarUI>)
}
