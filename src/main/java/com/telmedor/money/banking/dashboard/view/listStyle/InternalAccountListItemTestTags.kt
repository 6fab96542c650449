/*
 * Holds the test tag strings that the account list item attaches to its name, number and balance
 * texts.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

object InternalAccountListItemTestTags {
    const val ACCOUNT_NAME: String = "internal_account_list_item_account_name"
    const val ACCOUNT_NUMBER: String = "internal_account_list_item_account_number"
    const val AVAILABLE_BALANCE: String = "internal_account_list_item_available_balance"
}
