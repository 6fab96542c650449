/*
 * States the navigation view model can report while fetching wallet bank accounts: idle, loading,
 * or load failed.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

sealed interface PayDistributionNavigationViewModelState {

    data object Idle : PayDistributionNavigationViewModelState

    data object LoadingWalletBankAccounts : PayDistributionNavigationViewModelState

    data object WalletBankAccountLoadError : PayDistributionNavigationViewModelState
}
