/*
 * Closed set of user actions for the paycheck splitter; only the bank account error and Plaid
 * connection cases carry data.
 */
package com.telmedor.paychecksplitter.view.action

sealed class UserAction {

    data class ManualUpdateBankAccountError(
        val paymentMethodId: String,
        val accountNumberLast4: String,
    ) : UserAction()

    object AddBankAccount : UserAction()

    object EditPaycheckSplitter : UserAction()

    object NavigateBack : UserAction()

    data class FixPlaidConnection(val updateModeLinkToken: String?) : UserAction()
}
