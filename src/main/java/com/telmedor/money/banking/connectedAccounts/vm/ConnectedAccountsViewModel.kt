/*
 * Exposes the connected-accounts loading state and its data, and has fetchAccountData load both.
 */
package com.telmedor.money.banking.connectedAccounts.vm

import kotlinx.coroutines.flow.StateFlow

interface ConnectedAccountsViewModel {
    val state: StateFlow<ConnectedAccountsViewModelState>

    val connectedAccountsInfo: StateFlow<ConnectedAccountsInfo?>

    fun fetchAccountData()
}
