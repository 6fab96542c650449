/*
 * Holds the test tag strings that tie UI tests to the detail screen's root, info rows, cancel
 * button and cancel confirmation dialog.
 */
package com.telmedor.money.banking.transactions.view.screens.detail

internal class SavingsTransactionDetailScreenTestTags {
    companion object {
        const val CANCEL_BUTTON = "cancel_button"
        const val CANCEL_DIALOG = "cancel_dialog"
        const val CANCEL_DIALOG_CONFIRM_BUTTON = "cancel_dialog_confirm_button"
        const val CANCEL_DIALOG_NO_BUTTON = "cancel_dialog_no_button"
        const val INFO_ITEM = "info_item"
        const val SCREEN_ROOT = "savings_transaction_detail_screen_root"
    }
}
