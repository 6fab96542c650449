/*
 * Constant tags that UI tests use to locate this screen's root and list nodes.
 */
package com.telmedor.money.banking.transactions.view.screens.list

class SavingsTransactionsListScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "savings_transactions_list_screen_root"
        const val INFINITE_LAZY_COLUMN = "infinite_lazy_column"
    }
}
