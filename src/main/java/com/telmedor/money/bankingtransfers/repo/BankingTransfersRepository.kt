/*
 * Declares the suspending mutations and queries behind banking transfers. Every money-moving call
 * takes an amount plus a source and a destination account id, and returns the raw mutation data
 * for callers to inspect. The two fetch calls take no arguments.
 */
package com.telmedor.money.bankingtransfers.repo

import com.telmedor.money.data.service.CreateDepositMutation
import com.telmedor.money.data.service.CreateInternalTransferMutation
import com.telmedor.money.data.service.CreateWithdrawalMutation
import com.telmedor.money.data.service.InitiateInstantTransferMutation
import com.telmedor.money.data.service.InstantTransferEligibleAccountsQuery
import com.telmedor.money.data.service.InstantTransferProgramValuesQuery

/**
 * Mutations and queries used for banking transfers.
 */
interface BankingTransfersRepository {
    /**
     * Money moves from an external account into an internal one, the reverse of withdrawal.
     */
    suspend fun deposit(
        amount: Double,
        fromExternalAccountId: String,
        toInternalAccountId: String,
    ): CreateDepositMutation.Data

    suspend fun withdrawal(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String,
    ): CreateWithdrawalMutation.Data

    /**
     * Both ids are unqualified here, whereas deposit and withdrawal name which side is external.
     */
    suspend fun internalTransfer(
        amount: Double,
        fromAccountId: String,
        toAccountId: String,
    ): CreateInternalTransferMutation.Data

    suspend fun fetchInstantTransferAccounts(): InstantTransferEligibleAccountsQuery.Data

    suspend fun fetchTransferProgramValues(): InstantTransferProgramValuesQuery.Data

    /**
     * Same direction as withdrawal, from internal to external, but it returns the instant-transfer
     * mutation result.
     */
    suspend fun initiateInstantTransfer(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String,
    ): InitiateInstantTransferMutation.Data
}
