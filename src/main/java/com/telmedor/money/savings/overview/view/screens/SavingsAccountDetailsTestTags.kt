package com.telmedor.money.savings.overview.view.screens

/**
 * Tags that UI tests use to find the account details screen.
 */
class SavingsAccountDetailsTestTags {
    companion object {
        /** Id for the root layout in savings account details screen. */
        const val SCREEN_ROOT: String = "savings_account_details_screen_root"
    }
}
