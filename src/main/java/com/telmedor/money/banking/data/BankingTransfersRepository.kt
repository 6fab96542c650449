/*
 * Declares the transfer operations for banking accounts: reading ACH limits, deposits,
 * withdrawals, instant transfers and internal transfers. Each call suspends and returns its
 * outcome wrapped in RepoResource.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.transfers.AchTransferLimits
import com.telmedor.money.banking.domain.entities.transfers.CreateCashReserveWithdrawalPayload
import com.telmedor.money.banking.domain.entities.transfers.CreateConsumerBankingInternalTransferPayload
import com.telmedor.money.banking.domain.entities.transfers.InitiateInstantTransferPayload
import com.telmedor.money.data.service.CreateDepositMutation

interface BankingTransfersRepository {
    suspend fun getAchTransferLimits(): RepoResource<AchTransferLimits>
    /**
     * The destination account is nullable, and this call returns the raw mutation data rather than
     * a domain payload.
     */
    suspend fun deposit(
        amount: Double,
        fromExternalAccountId: String,
        toInternalAccountId: String?
    ): RepoResource<CreateDepositMutation.Data>

    /**
     * Moves money from an internal account to an external one and returns the cash reserve
     * withdrawal payload.
     */
    suspend fun withdrawal(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String
    ): RepoResource<CreateCashReserveWithdrawalPayload>

    suspend fun initiateInstantTransfer(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String
    ): RepoResource<InitiateInstantTransferPayload>

    /**
     * Both account ids are plain strings, with no marking of whether either account is internal or
     * external.
     */
    suspend fun internalTransfer(
        amount: Double,
        fromAccountId: String,
        toAccountId: String
    ): RepoResource<CreateConsumerBankingInternalTransferPayload>
}
