/*
 * Constant test tag strings for the debit accounts list section's upsell header, list, items and
 * divider.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

object DebitAccountsListSectionTestTags {
    const val UPSELL_HEADER_ITEM = "upsell_header_item"
    const val DEBIT_ACCOUNT_LIST = "debit_account_list"
    const val DEBIT_ACCOUNT_ITEM = "debit_account_item_"
    const val ACCOUNT_SECTION_DIVIDER = "account_section_divider"
}
