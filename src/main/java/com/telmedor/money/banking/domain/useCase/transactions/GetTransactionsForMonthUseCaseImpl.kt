/*
 * Fetches an account's transactions for a month and year from the repository and maps them into a
 * domain result with the account's cache metadata. The block passed to toResult gets the response
 * as its receiver and converts each transaction in list order.
 */
package com.telmedor.money.banking.domain.useCase.transactions

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.ConsumerBankingTransactionsRepository
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.BankingPartnerCacheMetadata
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionsResult

import javax.inject.Inject

class GetTransactionsForMonthUseCaseImpl @Inject constructor(private val repo: ConsumerBankingTransactionsRepository) :
    GetTransactionsForMonthUseCase {

    override suspend operator fun invoke(
        accountId: String,
        month: Int,
        year: Int,
        queryAsync: Boolean
    ): RepoResult<ConsumerBankingTransactionsResult> {
        return repo.getTransactionsWithDate(accountId, month, year, queryAsync).toResult { val result = this;
            // A missing customer, account or transaction list gives an empty list, and a
            // conversion that throws is not caught here, unlike in GetTransactionUseCaseImpl.
            val transactions = result.consumerBankingCustomer?.account?.consumerBankingTransactions?.map {
            it.transactionFields.toConsumerBankingTransaction() } ?: emptyList()
            // The cache metadata is null unless customer, account and cacheMetadata are all
            // present.
            ConsumerBankingTransactionsResult(transactions = transactions, cacheMetadata = result.consumerBankingCustomer?.account?.cacheMetadata?.let {
                BankingPartnerCacheMetadata(isUpdating = it.isUpdating, lastUpdated = it.lastUpdatedAt)
            })
        }
    }
}
