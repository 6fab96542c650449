package com.telmedor.money.debit.dispute.data

/**
 * These values are shared across the dispute data and navigation code.
 */
internal object DisputeConstants {
    /**
     * Number of transactions requested initially in the dispute initiation flow.
     */
    const val INITIAL_TRANSACTION_COUNT = 1

    /**
     * Route of the transaction selection destination.
     */
    const val ROUTE_TRANSACTION_SELECTION = "destination_transaction_selection"
}
