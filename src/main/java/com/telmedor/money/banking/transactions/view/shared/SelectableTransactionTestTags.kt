/*
 * Test tag strings that UI tests use to find the parts of a selectable transaction row: its root,
 * category icon, description, available date, supplemental info and amount.
 */
package com.telmedor.money.banking.transactions.view.shared

object SelectableTransactionTestTags {
    const val SELECTABLE_TRANSACTION_ROOT = "selectable_transaction_root"
    const val TRANSACTION_CATEGORY_ICON = "transaction_category_icon"

    const val TRANSACTION_DESCRIPTION = "transaction_description"
    const val TRANSACTION_DATE_AVAILABLE = "transaction_date_available"
    const val TRANSACTION_SUPPLEMENTAL_INFO = "transaction_supplemental_info"
    const val TRANSACTION_AMOUNT = "transaction_amount"
}
