/*
 * Fetches one transaction of an account from the repository and maps the response into a domain
 * result holding the converted transaction and the account's cache metadata. The block passed to
 * toResult gets the repository response as its receiver and builds the result from it.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.ConsumerBankingTransactionsRepository
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionResult

import javax.inject.Inject

class GetTransactionUseCaseImpl @Inject constructor(private val repo: ConsumerBankingTransactionsRepository) :
    GetTransactionUseCase {
    override suspend operator fun invoke(
        accountId: String,
        transactionId: String,
        queryAsync: Boolean
    ): RepoResult<ConsumerBankingTransactionResult> {
        return repo.getTransaction(accountId, transactionId, queryAsync).toResult { val result = this;
            // A transaction that fails to convert is reported as missing rather than failing the result
            val transaction = try {
                // Every step of this chain is nullable, so a missing customer, account,
                // transaction or field set also leaves the transaction null.
                result.consumerBankingCustomer?.account?.consumerBankingTransaction?.transactionFields?.toConsumerBankingTransaction()
            } catch (e: Exception) {
                null
            }
            ConsumerBankingTransactionResult(
                transaction = transaction, cacheMetadata = result.consumerBankingCustomer?.account?.cacheMetadata?.let {
                    BankingPartnerCacheMetadata(isUpdating = it.isUpdating, lastUpdated = it.lastUpdatedAt)
                })
        }
    }
}
