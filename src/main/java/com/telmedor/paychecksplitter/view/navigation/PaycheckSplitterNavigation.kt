package com.telmedor.paychecksplitter.view.navigation

/**
 * Sealed class containing all navigation actions for the paycheck splitter flow.
 */
sealed class PaycheckSplitterNavigation {

    /**
     * Navigate to the add bank account option selection, optionally launching Plaid directly.
     */
    data class ToAddBankAccountOptionSelection(
        val memberId: String,
        val plaidToken: String,
        val launchPlaidDirectly: Boolean = false,
    ) : PaycheckSplitterNavigation()

    /**
     * Navigate to manual bank account entry screen.
     */
    data class ToManualAddBankAccount(
        val mode: ManualBankAccountMode = ManualBankAccountMode.AddNewAccount(),
    ) : PaycheckSplitterNavigation()

    /**
     * Navigate to the paycheck splitter edit screen.
     */
    data object ToEditPaycheckSplitter : PaycheckSplitterNavigation()

    /**
     * Navigate back to previous screen in the flow.
     */
    data object Back : PaycheckSplitterNavigation()
}
