/*
 * Serves debit-account data as cold Flows of RepoResource, each built the same way. A flow builder
 * creates an Apollo query or mutation, awaits ApolloService, and emits a SuccessResource holding
 * the needed slice of the response. When that slice is missing, the builder throws a debit error
 * that carries the response's exception and response code. flowOn moves the request onto the IO
 * dispatcher, and a trailing catch passes any throwable to a per-operation emit…Error helper. No
 * state is shared between calls except the injected service and dispatchers, and a request is only
 * sent when its flow is collected.
 */
package com.telmedor.money.debit.model

import com.apollographql.apollo.api.Optional
import com.telmedor.money.data.service.type.MailingAddressInput
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.android.banking.transaction.model.toTransactionDetail
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloCachePolicy
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.data.helpers.AssetScaleProvider
import com.telmedor.money.data.service.BankAccountNumberQuery
import com.telmedor.money.data.service.BankRoutingNumberQuery
import com.telmedor.money.data.service.CardReplacementAddressQuery
import com.telmedor.money.data.service.DebitAccountInfoQuery
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import com.telmedor.money.data.service.DebitTransactionQuery
import com.telmedor.money.data.service.DebitTransactionsQuery
import com.telmedor.money.data.service.DismissCardVirtualizationCTAMutation
import com.telmedor.money.data.service.LockConsumerBankingCardMutation
import com.telmedor.money.data.service.RecentTransactionsForCategoryQuery
import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import com.telmedor.money.data.service.UnlockConsumerBankingCardMutation
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.LockConsumerBankingCardInput
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.UnlockConsumerBankingCardInput
import com.telmedor.money.debit.transaction.extensions.getTransactionDetailUI
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * maps the [AddressInfo] object to the [MailingAddressInput] apollo data object
 */
fun AddressInfo.toMailingAddressInput(): MailingAddressInput =
    MailingAddressInput(
        city = city,
        state = state,
        street1 = street1,
        street2 = Optional.presentIfNotNull(street2),
        zip = zip
    )

/**
 * Implements DebitRepository over GraphQL. apolloService performs every request, and dispatchers
 * supplies the IO context that each flow runs in.
 */
class NetworkDebitRepository @Inject constructor(
    val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
    override val remoteAssetScaleProvider : AssetScaleProvider,
) : DebitRepository {

    // Loads the debit overview for one account and month, including a page of transactions.
    // pageNum and pageSize are non-null Ints, so presentIfNotNull always sends them, while a null
    // transactionIconScale stays Absent and is left out of the variables.
    override fun fetchDebitCard(
        id: String,
        pageNum: Int,
        pageSize: Int,
        transactionIconScale: ImageScale?,
        month: MonthType,
        year: Int
    ): Flow<RepoResource<DebitOverviewQuery.Data>> {
        // flowOn sits after the builder, so only the builder runs on IO. catch sits after flowOn,
        // so it catches whatever the builder throws and emits the error in the collector's own
        // context.
        return flow<RepoResource<DebitOverviewQuery.Data>> {
            val query = DebitOverviewQuery(
                debitAccountId = id,
                pageSize = Optional.presentIfNotNull(pageSize),
                pageNum = Optional.presentIfNotNull(pageNum),
                iconScale = Optional.presentIfNotNull(transactionIconScale),
                spendingInsightMonth = month,
                spendingInsightYear = year
            )

            // NETWORK_FIRST is requested explicitly only here; the other queries in this class use
            // the service's default policy.
            val result = apolloService.query(query, cachePolicy = ApolloCachePolicy.NETWORK_FIRST)

            // Data is accepted only when the account resolves to its debit variant. A response for
            // a non-debit account, or one with no data, throws instead, and the catch below turns
            // that throw into the debit-card error emission.
            emit(
                result.data
                    ?.takeIf { it.consumerBankingCustomer?.account?.onDebitAccount != null }
                    ?.let(::SuccessResource)
                    ?: throw GustoNetworkDebitError(
                        "Debit Card could not be fetched or is invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchDebitCardError(it) }
    }

    // Returns the whole DebitAccountInfoQuery data unchanged, so the only failure case is a
    // response with no data.
    override fun fetchDebitAccount(id: String): Flow<RepoResource<DebitAccountInfoQuery.Data>> {
        return flow<RepoResource<DebitAccountInfoQuery.Data>> {
            val query = DebitAccountInfoQuery(
                id = id
            )

            val result = apolloService.query(query)

            emit(
                result.data
                    ?.let(::SuccessResource)
                    ?: throw GustoNetworkDebitError(
                        "Debit account could not be fetched or is invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchDebitAccountError(it) }
    }

    // Emits just the account-number string. A null at any step of customer, account or number
    // takes the error path, never an empty success.
    override fun fetchBankAccountNumber(id: String): Flow<RepoResource<String>> {
        return flow<RepoResource<String>> {
            val query = BankAccountNumberQuery(
                id = id
            )

            val result = apolloService.query(query)

            emit(
                result.data
                    ?.consumerBankingCustomer
                    ?.account
                    ?.accountNumber
                    ?.let(::SuccessResource)
                    ?: throw GustoNetworkDebitError(
                        "Bank Account number could not be fetched or is invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchBankAccountNumberError(it) }
    }

    // Same shape as fetchBankAccountNumber but reads routingNumber. A missing routing number is
    // reported as an error even when the rest of the account loaded.
    override fun fetchBankRoutingNumber(id: String): Flow<RepoResource<String>> {
        return flow<RepoResource<String>> {
            val query = BankRoutingNumberQuery(
                id = id
            )

            val result = apolloService.query(query)

            emit(
                result.data
                    ?.consumerBankingCustomer
                    ?.account
                    ?.routingNumber
                    ?.let(::SuccessResource)
                    ?: throw GustoNetworkDebitError(
                        "Bank routing number could not be fetched or is invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchBankRoutingNumberError(it) }
    }

    // Lists the customer's verified external accounts for the given debit account.
    override fun fetchBankAccounts(id: String): Flow<RepoResource<List<DebitTransactionAccountsQuery.VerifiedExternalAccount>>> {
        return flow<RepoResource<List<DebitTransactionAccountsQuery.VerifiedExternalAccount>>> {
            val query = DebitTransactionAccountsQuery(
                debitAccountId = id
            )

            val result = apolloService.query(query)

            // Only a missing customer is a failure. A customer whose verifiedExternalAccounts is
            // null still succeeds, with an empty list.
            emit(
                result.data
                    ?.consumerBankingCustomer
                    ?.let { SuccessResource(it.verifiedExternalAccounts.orEmpty()) }
                    ?: throw GustoNetworkDebitError(
                        "Bank accounts could not be fetched or are invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchBankAccountsError(it) }
    }

    // Filters that are null (icon scale, category, month, year) become Absent and are not sent.
    // For example, category = null with year = 2024 and month = null sends only pageSize, pageNum
    // and the year.
    override fun fetchTransactions(
        id: String,
        pageSize: Int,
        pageNum: Int,
        transactionIconScale: ImageScale?,
        category: TransactionCategoryName?,
        month: MonthType?,
        year: Int?
    ): Flow<RepoResource<List<TransactionDetail>>> {
        return flow<RepoResource<List<TransactionDetail>>> {
            val query = DebitTransactionsQuery(
                debitAccountId = id,
                pageSize = Optional.presentIfNotNull(pageSize),
                pageNum = Optional.presentIfNotNull(pageNum),
                iconScale = Optional.presentIfNotNull(transactionIconScale),
                transactionCategory = Optional.presentIfNotNull(category),
                spendingInsightMonth = Optional.presentIfNotNull(month),
                spendingInsightYear = Optional.presentIfNotNull(year),
            )

            val result = apolloService.query(query)

            // Each raw transaction is converted with toTransactionDetail. An empty list is a
            // success, while a missing onDebitAccount or transactions field is an error.
            emit(
                result.data
                    ?.consumerBankingCustomer
                    ?.account
                    ?.onDebitAccount
                    ?.consumerBankingTransactions
                    ?.map { it.toTransactionDetail() }
                    ?.let(::SuccessResource)
                    ?: throw GustoNetworkDebitError(
                        "Transactions for this account could not be fetched or are invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchTransactionsError(it) }
    }

    // Unlike fetchTransactions, category, month, year and limit are required here and passed
    // through unchanged; only the icon scale is optional.
    override fun fetchRecentTransactionsForCategory(
        id: String,
        transactionIconScale: ImageScale?,
        categoryName: TransactionCategoryName,
        month: MonthType,
        year: Int,
        limit: Int,
    ): Flow<RepoResource<List<TransactionDetail>>> {
        return flow<RepoResource<List<TransactionDetail>>> {
            val query = RecentTransactionsForCategoryQuery(
                debitAccountId = id,
                transactionCategory = categoryName,
                iconScale = Optional.presentIfNotNull(transactionIconScale),
                limit = limit,
                spendingInsightMonth = month,
                spendingInsightYear = year,
            )

            val result = apolloService.query(query)

            emit(
                result.data
                    ?.consumerBankingCustomer
                    ?.account
                    ?.onDebitAccount
                    ?.recentTransactionsForCategory
                    ?.map { it.toTransactionDetail() }
                    ?.let(::SuccessResource)
                    ?: throw GustoNetworkDebitError(
                        "Recent Transactions for this account could not be fetched or are invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchRecentTransactionsForCategoryError(it) }
    }

    override fun fetchTransactionDetails(
        debitAccountId: String,
        transactionId: String,
        transactionIconScale: ImageScale?
    ): Flow<RepoResource<TransactionDetail>> {
        return flow<RepoResource<TransactionDetail>> {
            // The same transaction id fills both disputeJobId and transactionId, so the dispute
            // job of this transaction is looked up with it; goalId is the account's id.
            val query = DebitTransactionQuery(
                goalId = debitAccountId,
                disputeJobId = transactionId,
                transactionId = transactionId,
                iconScale = Optional.presentIfNotNull(transactionIconScale)
            )

            val result = apolloService.query(query)

            // getTransactionDetailUI converts the whole response into one detail model. If it
            // returns null, the request counts as failed and the same error path is taken.
            emit(
                result.data
                    ?.getTransactionDetailUI()
                    ?.let(::SuccessResource)
                    ?: throw GustoNetworkDebitError(
                        "Transactions for this account could not be fetched or are invalid",
                        exception = result.exception,
                        responseCode = result.responseCode
                    )
            )
        }.flowOn(dispatchers.io())
            .catch { emitFetchTransactionDetailsError(it) }
    }

    // Builds no request itself. remapTransactionCategoryFlow is called inside the flow block with
    // this repository, so anything it emits or throws gets the same IO dispatch and error catch as
    // the direct queries.
    override fun remapTransactionCategory(
        transactionId: String,
        category: String,
    ): Flow<RepoResource<RemapTransactionCategoryMutation.Data>> {
        return flow<RepoResource<RemapTransactionCategoryMutation.Data>> {
            remapTransactionCategoryFlow(
                category = category,
                debitRepository = this@NetworkDebitRepository,
                transactionId = transactionId,
            )
        }.flowOn(dispatchers.io())
            .catch { emitRemapTransactionCategoryError(it) }
    }

    // Delegates to collectCancelTransaction inside the flow block. Its throws are routed to
    // emitCancelTransactionError like every other operation here.
    override fun cancelTransaction(
        transactionId: String,
    ): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            collectCancelTransaction(
                transactionId = transactionId,
                repository = this@NetworkDebitRepository,
            )
        }.flowOn(dispatchers.io())
            .catch { emitCancelTransactionError(it) }
    }

    // Locks the card with reason code TMP, then emits a Boolean that means the card is locked
    // afterwards.
    override fun lockCard(cardId: String): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            val result = apolloService.mutate(
                LockConsumerBankingCardMutation(
                    LockConsumerBankingCardInput(
                        cardId = cardId,
                        reasonTypeCode = DebitCardLockReasonTypeCode.TMP
                    )
                )
            )

            // Failures are checked in order: a transport exception first, then an error reported
            // by the mutation itself.
            if (result.exception != null) {
                throw GustoNetworkDebitError(
                    reason = "Card could not be locked",
                    exception = result.exception,
                    responseCode = result.responseCode
                )
            }

            // Only the first entry of errors is read, and its message becomes the error reason.
            // Any further errors are ignored.
            val errorMessage = result.data?.lockConsumerBankingCard?.errors?.firstOrNull()?.consumerBankingErrorFields?.message

            if (errorMessage != null) {
                throw GustoNetworkDebitError(
                    reason = errorMessage,
                    exception = result.exception,
                    responseCode = result.responseCode
                )
            }

            // When data is null and there was neither an exception nor a reported error, this
            // block is skipped and the flow completes without emitting.
            result.data?.let { data ->
                // A missing lock status is reported as locked
                emit(
                    SuccessResource(
                        data.lockConsumerBankingCard?.card?.lockStatus != DebitCardLockStatus.UNLOCKED
                    )
                )
            }
        }
            .flowOn(dispatchers.io())
            .catch { emitLockCardError(it) }
    }

    // Mirrors lockCard, but sends no reason code. The Boolean still means "locked", so a
    // successful unlock with lockStatus UNLOCKED emits false, and any other status emits true.
    override fun unlockCard(cardId: String): Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            val result = apolloService.mutate(
                UnlockConsumerBankingCardMutation(
                    UnlockConsumerBankingCardInput(
                        cardId = cardId,
                    )
                )
            )

            if (result.exception != null) {
                throw GustoNetworkDebitError(
                    reason = "Card could not be unlocked",
                    exception = result.exception,
                    responseCode = result.responseCode
                )
            }

            val errorMessage = result.data?.unlockConsumerBankingCard?.errors?.firstOrNull()?.consumerBankingErrorFields?.message

            if (errorMessage != null) {
                throw GustoNetworkDebitError(
                    reason = errorMessage,
                    exception = result.exception,
                    responseCode = result.responseCode
                )
            }

            result.data?.let { data ->
                // A missing lock status is reported as locked
                emit(
                    SuccessResource(
                        data.unlockConsumerBankingCard?.card?.lockStatus != DebitCardLockStatus.UNLOCKED
                    )
                )
            }
        }.flowOn(dispatchers.io()).catch { emitUnlockCardError(it) }
    }

    // Loads the address used when a card is reissued.
    override fun getCardReplacementAddress(): Flow<RepoResource<CardReplacementAddressQuery.Data>> {
        return flow<RepoResource<CardReplacementAddressQuery.Data>> {
            val result = apolloService.query(CardReplacementAddressQuery())

            val data = result.data
            // Data takes precedence: a response carrying both data and an exception still emits
            // success. With neither data nor exception, nothing is emitted and the flow ends
            // empty.
            if (data != null) {
                emit(SuccessResource(data))
            } else if (result.exception != null) {
                throw GustoNetworkDebitError(
                    reason = "Card could not be activated",
                    exception = result.exception,
                    responseCode = result.responseCode
                )
            }
        }.flowOn(dispatchers.io())
            .catch { emitGetCardReplacementAddressError(it) }
    }

    // Dismisses the card-virtualization prompt by sending the fixed category constant. The emitted
    // Boolean is the server's confirmation flag.
    override fun dismissCardVirtualizationInsightCard() : Flow<RepoResource<Boolean>> {
        return flow<RepoResource<Boolean>> {
            val result = apolloService.mutate(DismissCardVirtualizationCTAMutation(CARD_VIRTUALIZATION_CTA_CATEGORY))

            emit(
                result.data
                    .let {
                        it?.let {
                            // Data with no createAlertConfirmation, or with a null success flag,
                            // yields SuccessResource(false) rather than an error. Only missing
                            // data throws.
                            SuccessResource(it.createAlertConfirmation?.success ?: false)
                        } ?: throw GustoNetworkDebitError(
                            reason = "Card Virtualization CTA could not be dismissed",
                            exception = result.exception,
                            responseCode = result.responseCode
                        )
                    }
            )
        }.flowOn(dispatchers.io())
            .catch { emitDismissCardVirtualizationInsightCardError(it) }
    }

    companion object {
        private const val TAG = "NetworkDebitRepository"
        /**
         * Fixed category value that dismissCardVirtualizationInsightCard passes to its mutation.
         */
        private const val CARD_VIRTUALIZATION_CTA_CATEGORY = "debit_dashboard_card_virtualization"
    }
}
