/*
 * Declares paged reads of a savings account's transactions, a single-transaction details read, and
 * a cancel operation. Each one returns a RepoResource.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.transactions.CancelTransactionResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.ImageScale

interface SavingsTransactionsRepository {
    /**
     * The icon scale is nullable here but required in getTransactionDetails.
     */
    suspend fun getTransactions(
        accountId: String,
        pageSize: Int,
        pageNum: Int,
        transactionIconScale: ImageScale?
    ): RepoResource<List<ConsumerBankingTransaction>>

    suspend fun getTransactionDetails(
        accountId: String,
        transactionId: String,
        transactionIconScale: ImageScale
    ): RepoResource<ConsumerBankingTransaction>

    suspend fun cancelTransaction(transactionId: String): RepoResource<CancelTransactionResult>
}
