/*
 * Declares the banking money movement operations: reading ACH transfer limits and moving funds
 * between internal accounts. It also covers sending funds from an internal account to an external
 * one, either instantly or by ACH withdrawal. Each operation suspends and returns a RepoResult
 * wrapping its payload.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transfers.AchTransferLimits
import com.telmedor.money.banking.domain.entities.transfers.CreateCashReserveWithdrawalPayload
import com.telmedor.money.banking.domain.entities.transfers.CreateConsumerBankingInternalTransferPayload
import com.telmedor.money.banking.domain.entities.transfers.InitiateInstantTransferPayload

interface BankingMoneyTransferUseCase {
    /**
     * The limits type is nullable, so a successful result can still carry no limits.
     */
    suspend fun getAchTransferLimits(): RepoResult<AchTransferLimits?>

    suspend fun internalTransfer(
        amount: Double,
        fromInternalAccountId: String,
        toInternalAccountId: String
    ): RepoResult<CreateConsumerBankingInternalTransferPayload>

    suspend fun initiateInstantTransfer(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String
    ): RepoResult<InitiateInstantTransferPayload>

    suspend fun achWithdrawal(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String
    ): RepoResult<CreateCashReserveWithdrawalPayload>
}
