package com.telmedor.money.debit.dispute.vm

/**
 * Listener to be used for code which needs to be aware of transactions selected for a dispute
 */
interface MultipleTransactionSelectionHandler {
    /**
     * Called when the selection of transactions for a dispute changes
     *
     * @param transactionIds ids of the transactions currently selected. It may be empty
     * if all transactions were deselected.
     */
    fun transactionSelectionsChanged(transactionIds: List<String>)
}
