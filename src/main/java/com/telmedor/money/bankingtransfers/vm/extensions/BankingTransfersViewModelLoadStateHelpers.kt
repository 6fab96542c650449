/*
 * Reports whether parts of the transfer flow are still loading by reading the current value of the
 * view model's state holders. Three of them count as loading when they hold RepoResult.Loading,
 * and two when they hold RequestState.InFlight.
 */
package com.telmedor.money.bankingtransfers.vm.extensions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.bankingtransfers.model.RequestState
import com.telmedor.money.bankingtransfers.vm.BankingTransfersViewModel

internal fun BankingTransfersViewModel.isLoadingEntryAccount(): Boolean {
    return entryAccountState.value is RepoResult.Loading
}

internal fun BankingTransfersViewModel.isLoadingInstantTransferAccounts(): Boolean {
    return instantTransferAccountsState.value is RepoResult.Loading
}

internal fun BankingTransfersViewModel.isLoadingAchAccounts(): Boolean {
    return achAccountsState.value is RepoResult.Loading
}

internal fun BankingTransfersViewModel.isLoadingProgramValues(): Boolean {
    return programValueState.value is RequestState.InFlight
}

/**
 * True if any one of program values, ACH accounts or instant-transfer accounts is loading; the
 * entry account state is not part of this check.
 */
internal fun BankingTransfersViewModel.isLoadingAnyRequiredFeatureState(): Boolean {
    return isLoadingProgramValues() || isLoadingAchAccounts() || isLoadingInstantTransferAccounts()
}

/**
 * Looks only at the transfer request itself and is independent of the loading checks above.
 */
internal fun BankingTransfersViewModel.isTransferInProgress(): Boolean {
    return transferRequestState.value is RequestState.InFlight
}
