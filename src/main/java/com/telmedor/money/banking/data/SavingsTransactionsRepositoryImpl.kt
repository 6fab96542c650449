/*
 * Loads a page of a savings account's transactions or one transaction by id, and cancels a
 * transaction, mapping each Apollo GraphQL response into domain entities inside a RepoResource.
 * Each method builds a query or mutation, passes it to queryResource or mutationResource, and
 * supplies a lambda that maps the returned data. Any missing node in the response is signalled by
 * throwing DataRepositoryError.DataExpectationNotMet with a map naming the absent field; the
 * shared resource helpers decide what that throw becomes.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.banking.data.fragmentConversions.toTransactionDetails
import com.telmedor.money.banking.domain.entities.ConsumerBankingError
import com.telmedor.money.banking.domain.entities.transactions.CancelTransactionResult
import com.telmedor.money.banking.domain.entities.transactions.CashReserveTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import com.telmedor.money.banking.util.mutationResource
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.CancelTransactionMutation
import com.telmedor.money.data.service.SavingTransactionQuery
import com.telmedor.money.data.service.SavingTransactionsQuery
import com.telmedor.money.data.service.type.CancelConsumerBankingTransactionInput
import com.telmedor.money.data.service.type.ImageScale

internal class SavingsTransactionsRepositoryImpl(
    private val apolloService: ApolloService
) : SavingsTransactionsRepository {
    /**
     * pageSize and pageNum are always sent; a null transactionIconScale is left out of the
     * query.
     */
    override suspend fun getTransactions(
        accountId: String,
        pageSize: Int,
        pageNum: Int,
        transactionIconScale: ImageScale?
    ): RepoResource<List<ConsumerBankingTransaction>> {
        // The account id is sent as the goalId argument. A null customer, account or transaction
        // list fails the whole page instead of returning an empty list.
        return apolloService.queryResource(
            query = SavingTransactionsQuery(
                goalId = accountId,
                pageSize = Optional.presentIfNotNull(pageSize),
                pageNum = Optional.presentIfNotNull(pageNum),
                iconScale = Optional.presentIfNotNull(transactionIconScale)
            )
        ) { data ->
            val transactions = data.consumerBankingCustomer?.account?.consumerBankingTransactions
                ?: throw DataRepositoryError.DataExpectationNotMet(
                    mapOf("consumerBankingTransactions" to "null")
                )

            // Each transaction is matched against its detail variants in a fixed order: ATM fee,
            // then check deposit, then consumer. The first non-null conversion wins, and a
            // transaction with none of them aborts the whole list, not just that item.
            transactions.map { transaction ->
                val transactionDetail = transaction.atmFeeTransactionDetail?.toTransactionDetails()
                    ?: transaction.checkDepositTransactionDetail?.toTransactionDetails()
                    ?: transaction.consumerTransactionDetail?.toTransactionDetails()
                    ?: throw DataRepositoryError.DataExpectationNotMet(
                        mapOf("transaction.fragments" to "null")
                    )
                transactionDetail
            }
        }
    }

    override suspend fun getTransactionDetails(
        accountId: String,
        transactionId: String,
        transactionIconScale: ImageScale
    ): RepoResource<ConsumerBankingTransaction> {
        // This has the same shape as getTransactions but fetches one transaction by id; the icon
        // scale is non-null here, so it is always present in the query.
        return apolloService.queryResource(
            query = SavingTransactionQuery(
                goalId = accountId,
                transactionId = transactionId,
                iconScale = Optional.presentIfNotNull(transactionIconScale)
            )
        ) { data ->
            val consumerBankingTransaction = data.consumerBankingCustomer?.account?.consumerBankingTransaction
                ?: throw DataRepositoryError.DataExpectationNotMet(
                    mapOf("consumerBankingTransaction" to "null")
                )

            // This uses the same variant order as the list mapping, so a given transaction
            // converts the same way in both paths.
            val transaction = consumerBankingTransaction.atmFeeTransactionDetail?.toTransactionDetails()
                ?: consumerBankingTransaction.checkDepositTransactionDetail?.toTransactionDetails()
                ?: consumerBankingTransaction.consumerTransactionDetail?.toTransactionDetails()
                ?: throw DataRepositoryError.DataExpectationNotMet(
                    mapOf("transaction.fragments" to "null")
                )

            transaction ?: throw DataRepositoryError.DataExpectationNotMet(
                mapOf("consumerBankingTransaction" to "null")
            )
        }
    }

    override suspend fun cancelTransaction(transactionId: String): RepoResource<CancelTransactionResult> {
        // A new idempotency key is built on every call, so repeated cancels within the same second
        // share a key and later ones do not.
        val input = CancelConsumerBankingTransactionInput(
            idempotencyKey = cancelIdempotencyKey(transactionId),
            transactionId = transactionId
        )
        // Only a null cancelConsumerBankingTransaction payload throws; a payload with success
        // false and errors comes back as a normal CancelTransactionResult for the caller to
        // inspect.
        return apolloService.mutationResource(
            mutation = CancelTransactionMutation(input)
        ) { data ->
            val result = data.cancelConsumerBankingTransaction
                ?: throw DataRepositoryError.DataExpectationNotMet(mapOf("cancelConsumerBankingTransaction" to "null"))
            // Errors and the transaction stay null when the response omits them; they do not
            // become an empty list or a placeholder.
            CancelTransactionResult(
                errors = result.errors?.map {
                    ConsumerBankingError(
                        code = it.consumerBankingErrorFields.code,
                        message = it.consumerBankingErrorFields.message
                    )
                },
                success = result.success,
                transaction = result.transaction?.let {
                    // Every field is passed through unchanged except transactionStatus, which is
                    // converted through ConsumerBankingTransactionStatus.from.
                    CashReserveTransaction(
                        amount = it.amount,
                        availableDate = it.availableDate,
                        createdDate = it.createdDate,
                        description = it.description,
                        isCredit = it.isCredit,
                        settledDate = it.settledDate,
                        status = it.status,
                        transactionId = it.transactionId,
                        transactionStatus = ConsumerBankingTransactionStatus.from(it.transactionStatus),
                        transactionType = it.transactionType,
                        voidedDate = it.voidedDate
                    )
                }
            )
        }
    }

    /**
     * The key is epoch seconds, the transaction id and a fixed suffix: at 1700000000123 ms, id abc
     * gives 1700000000-abc-CANCEL.
     */
    private fun cancelIdempotencyKey(transactionId: String): String =
        "${System.currentTimeMillis() / 1000}-$transactionId-CANCEL"
}
