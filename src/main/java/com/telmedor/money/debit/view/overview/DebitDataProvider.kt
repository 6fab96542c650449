package com.telmedor.money.debit.view.overview

/**
 * Provides the id of the debit account.
 */
interface DebitDataProvider {
    /**
     * Implementations must let the id be both read and assigned.
     */
    var accountId: String
}
