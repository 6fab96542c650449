/*
 * Declares the suspend operations that list, inspect and cancel savings transactions, each
 * returning a RepoResult wrapper.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.entities.transactions.CancelTransactionResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.ImageScale

interface SavingsTransactionsUseCase {
    /**
     * Results are paged by pageSize and pageNum, and the icon scale may be null here, unlike in
     * getTransactionDetails.
     */
    suspend fun getTransactions(
        accountId: String,
        pageSize: Int,
        pageNum: Int,
        transactionIconScale: ImageScale?
    ): RepoResult<out List<ConsumerBankingTransaction>>

    suspend fun getTransactionDetails(
        accountId: String,
        transactionId: String,
        transactionIconScale: ImageScale
    ): RepoResult<out ConsumerBankingTransaction>

    suspend fun cancelTransaction(
        transactionId: String
    ): RepoResult<CancelTransactionResult>
}
