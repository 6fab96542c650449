/*
 * Fulfils SavingsTransactionsUseCase by handing each call, with its arguments unchanged, to
 * SavingsTransactionsRepository and passing the reply through the banking util toResult. The
 * return types are inferred from that conversion.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.money.banking.data.SavingsTransactionsRepository
import com.telmedor.money.banking.util.toResult
import com.telmedor.money.data.service.type.ImageScale

class SavingsTransactionsUseCaseImpl(
    private val repo: SavingsTransactionsRepository,
) : SavingsTransactionsUseCase {
    override suspend fun getTransactions(
        accountId: String,
        pageSize: Int,
        pageNum: Int,
        transactionIconScale: ImageScale?
    ) = repo.getTransactions(accountId, pageSize, pageNum, transactionIconScale).toResult()

    override suspend fun getTransactionDetails(
        accountId: String,
        transactionId: String,
        transactionIconScale: ImageScale
    ) = repo.getTransactionDetails(accountId, transactionId, transactionIconScale).toResult()

    /**
     * Cancelling takes only the transaction id, with no account id as the read calls need.
     */
    override suspend fun cancelTransaction(transactionId: String) = repo.cancelTransaction(transactionId).toResult()
}
