package com.telmedor.money.banking.domain.useCase.ui.accountsDashboard

/**
 * These suspend calls return nothing, so results must arrive another way, not as return values.
 */
interface ConsumerBankingAccountsDataView {

    suspend fun getAccounts()
    suspend fun getDebitAccounts()
    suspend fun getGoalAccounts()
}
