/*
 * Exposes the banking money-movement operations by forwarding each call to the injected transfers
 * repository and turning the repository's response into a RepoResult with toResult(). No method
 * adds validation, retry or state. Amounts and account IDs reach the repository unchanged, so any
 * checking happens there or in callers.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.data.BankingTransfersRepository
import com.telmedor.money.banking.domain.entities.transfers.AchTransferLimits
import com.telmedor.money.banking.domain.entities.transfers.CreateCashReserveWithdrawalPayload
import com.telmedor.money.banking.domain.entities.transfers.CreateConsumerBankingInternalTransferPayload
import com.telmedor.money.banking.domain.entities.transfers.InitiateInstantTransferPayload
import com.telmedor.money.banking.util.toResult

import javax.inject.Inject

class BankingMoneyTransferUseCaseImpl @Inject constructor(private val repo: BankingTransfersRepository) :
    BankingMoneyTransferUseCase {
    /**
     * Takes no arguments, so the limit values come entirely from the repository.
     */
    override suspend fun getAchTransferLimits(): RepoResult<AchTransferLimits> =
        repo.getAchTransferLimits().toResult()

    /**
     * Account IDs are passed straight through to the repository.
     */
    override suspend fun initiateInstantTransfer(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String
    ): RepoResult<InitiateInstantTransferPayload> =
        repo.initiateInstantTransfer(amount, fromInternalAccountId, toExternalAccountId).toResult()

    /**
     * Delegates to repo.withdrawal rather than to a method named after ACH, and its result is
     * typed as a cash reserve withdrawal payload. The arguments keep the same order.
     */
    override suspend fun achWithdrawal(
        amount: Double,
        fromInternalAccountId: String,
        toExternalAccountId: String
    ): RepoResult<CreateCashReserveWithdrawalPayload> = repo.withdrawal(
        amount,
        fromInternalAccountId,
        toExternalAccountId
    ).toResult()

    /**
     * Unlike the other two transfers, both the source and the destination are internal account
     * IDs.
     */
    override suspend fun internalTransfer(
        amount: Double,
        fromInternalAccountId: String,
        toInternalAccountId: String
    ): RepoResult<CreateConsumerBankingInternalTransferPayload> =
        repo.internalTransfer(amount, fromInternalAccountId, toInternalAccountId).toResult()
}
