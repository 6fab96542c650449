package com.telmedor.money.bankingtransfers.vm

/**
 * From a coroutine, fetches the places money can be instantly transferred to.
 */
internal suspend fun BankingTransfersViewModel.fetchInstantAccountsCoroutine() =
    bankingAccountsUseCase.getAllInternalAccounts()
