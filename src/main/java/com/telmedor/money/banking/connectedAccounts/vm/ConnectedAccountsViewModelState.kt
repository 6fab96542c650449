/*
 * Sealed set of view-model states for connected accounts (idle, loading, load failed), each a data
 * object marked immutable for Compose.
 */
package com.telmedor.money.banking.connectedAccounts.vm

import androidx.compose.runtime.Immutable

sealed interface ConnectedAccountsViewModelState {

    @Immutable
    data object Idle : ConnectedAccountsViewModelState
    @Immutable
    data object Loading : ConnectedAccountsViewModelState
    @Immutable
    data object LoadError : ConnectedAccountsViewModelState

}
