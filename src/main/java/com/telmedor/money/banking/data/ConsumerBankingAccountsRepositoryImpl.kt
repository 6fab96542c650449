/*
 * Loads a banking customer's internal, goal, debit, repayment and external ACH accounts and an
 * instant-pay debit card over GraphQL through ApolloService, and edits goal account metadata. Most
 * methods pass a parsing lambda to queryResource that maps generated query data into domain
 * entities, and several then pass the result through classifyForBankingSlo. getDebitAccounts and
 * getRepaymentAccount instead return unpacked query data on the injected dispatcher. Every account
 * query that takes an async flag sends false while FLAG_FORBID_ACCOUNT_CACHE is active.
 * getAllExternalAchAccounts runs the verified and pending queries at the same time and merges
 * their results into one resource.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.features.WalletFeatureFlags.FLAG_FORBID_ACCOUNT_CACHE
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.money.banking.data.fragmentConversions.toInstantPayDebitCard
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.ConsumerBankingError
import com.telmedor.money.banking.domain.entities.accounts.CashAccountSortBy
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingExternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccounts
import com.telmedor.money.banking.domain.entities.accounts.CustomerGoalAccounts
import com.telmedor.money.banking.domain.entities.accounts.InstantPayDebitCard
import com.telmedor.money.banking.domain.entities.accounts.PendingConsumerBankingExternalAccount
import com.telmedor.money.banking.domain.entities.plaid.PendingExternalAccountVerificationStatus
import com.telmedor.money.banking.domain.entities.plaid.PlaidLinkToken
import com.telmedor.money.banking.domain.entities.plaid.PlaidVerificationType
import com.telmedor.money.banking.domain.entities.savings.EditAccountMetadataPayload
import com.telmedor.money.banking.domain.entities.savings.EditCashReserveAccountMetadata
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.banking.util.mutationResource
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.ConsumerBankingInternalAccountQuery
import com.telmedor.money.data.service.ConsumerBankingInternalAccountsQuery
import com.telmedor.money.data.service.EditSavingsAccountMutation
import com.telmedor.money.data.service.InstantPayDebitCardQuery
import com.telmedor.money.data.service.PendingExternalAccountsQuery
import com.telmedor.money.data.service.RepaymentAccountQuery
import com.telmedor.money.data.service.VerifiedExternalAccountsQuery
import com.telmedor.money.data.service.type.ConsumerBankingAccountType
import com.telmedor.money.data.service.type.EditCashReserveAccountMetadataInput
import com.telmedor.money.data.service.type.SortByCashAccounts

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO. Only getDebitAccounts and getRepaymentAccount switch
 * to it; the other methods run in the caller's context.
 */
class ConsumerBankingAccountsRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ConsumerBankingAccountsRepository {
    override suspend fun getAccount(
        accountId: String,
        async: Boolean
    ): RepoResource<ConsumerBankingInternalAccount?> {
        // The async argument sent is true only when the caller asks for it and the cache flag is
        // off. For example, async = true with the flag active sends false.
        return apolloService.queryResource<_, ConsumerBankingInternalAccount?>(ConsumerBankingInternalAccountQuery(
                id = accountId,
                async = !FLAG_FORBID_ACCOUNT_CACHE.isActive && async
            )
        ) { data ->
            val internalAccount = data.consumerBankingCustomer
                ?.account
                ?.internalAccountFields

            // A missing customer, account or fields block is an error here, not a null payload,
            // even though the declared payload type is nullable.
            if (internalAccount != null) {
                // The debit fragment is checked first, so an account carrying both the debit and
                // goal fragments becomes a debit account. The goal fragment is used only when the
                // debit branch yields null.
                internalAccount.onDebitAccount?.let { internalAccount.toConsumerBankingCustomerDebitAccount() }
                    ?: if (internalAccount.onGoalAccount != null) {
                        internalAccount.toConsumerBankingCustomerGoalAccount()
                    } else {
                        // The account exists but matches neither known account kind, so the lambda
                        // throws and names both fragments as missing.
                        throw MissingRequiredDataThrowable(
                            "ConsumerBankingInternalAccountQuery",
                            "onDebitAccount and onGoalAccount"
                        )
                    }
            } else {
                // The exception names the path that was null, so a failed lookup can be told apart
                // from an account of an unknown kind.
                throw MissingRequiredDataThrowable(
                    "ConsumerBankingInternalAccountQuery",
                    "consumerBankingCustomer.account"
                )
            }
        }.classifyForBankingSlo()
    }

    override suspend fun getAllExternalAchAccounts(): RepoResource<ConsumerBankingExternalAccounts> {
        // coroutineScope makes both async blocks children of this call. If either block throws,
        // the other is cancelled and the exception propagates.
        return coroutineScope {
            val verifiedAccountsAsync = async { getVerifiedAchAccounts() }
            val pendingAccountsAsync = async { getPendingAchAccounts() }

            // Both queries were started before either await, so they run at the same time. The
            // total wait is the slower query, not the sum of both.
            val verifiedAccountsResource = verifiedAccountsAsync.await()
            val pendingAccountsResource = pendingAccountsAsync.await()

            // Errors are gathered from both resources before the payloads are checked. They are
            // used only on the failure path.
            val errors = listOf(verifiedAccountsResource, pendingAccountsResource)
                .mapNotNull { it.error }

            val verifiedPayload = verifiedAccountsResource.payload
            val pendingPayload = pendingAccountsResource.payload

            // Success needs both payloads. Any error a resource carried alongside its payload is
            // dropped here.
            if (verifiedPayload != null && pendingPayload != null) {
                SuccessResource(
                    ConsumerBankingExternalAccounts(
                        verifiedAccounts = verifiedPayload,
                        pendingAccounts = pendingPayload
                    )
                )
            } else {
                // The error count picks the failure shape. For example, if the verified query
                // fails and the pending one succeeds, the count is 1 and that single error is
                // returned unchanged. If both fail, they are wrapped in Multiple. If a payload is
                // null but no error exists, Unknown is returned.
                when (errors.size) {
                    0 -> ErrorResource(
                        DataRepositoryError.Unknown("Required payload missing - no errors present")
                    )

                    1 -> ErrorResource(errors.first())

                    else -> ErrorResource(
                        DataRepositoryError.Multiple(errors)
                    )
                }
            }
        }
    }

    /**
     * A null customer or null list produces an empty list rather than an error, so "no accounts"
     * and "field absent" look the same to callers.
     */
    override suspend fun getVerifiedAchAccounts(): RepoResource<List<ConsumerBankingExternalAccount>> {
        return apolloService.queryResource(VerifiedExternalAccountsQuery()) { data ->
            data.consumerBankingCustomer?.verifiedExternalAccounts?.map {
                it.verifiedExternalAccountFields.toConsumerBankingExternalAccount()
            } ?: emptyList()
        }.classifyForBankingSlo()
    }

    /**
     * Each pending account is copied field by field. The link token is read without a null check
     * and wrapped as a PlaidLinkToken. The verification type and status are converted from their
     * raw values through from().
     */
    override suspend fun getPendingAchAccounts(): RepoResource<List<PendingConsumerBankingExternalAccount>> {
        return apolloService.queryResource(PendingExternalAccountsQuery()) { data ->
            data.consumerBankingCustomer?.pendingExternalAccounts?.map {
                PendingConsumerBankingExternalAccount(
                    id = it.id,
                    nickname = it.nickname,
                    plaidAccessToken = it.plaidAccessToken,
                    plaidAccountId = it.plaidAccountId,
                    plaidLinkToken = it.plaidLinkToken.let { token ->
                        PlaidLinkToken(token.token, token.expiration)
                    },
                    plaidPublicToken = it.plaidPublicToken,
                    plaidPublicTokenExpiration = it.plaidPublicTokenExpiration,
                    plaidVerificationType = PlaidVerificationType.from(it.plaidVerificationType),
                    verificationStatus = PendingExternalAccountVerificationStatus.from(it.verificationStatus)
                )
            } ?: emptyList()
        }.classifyForBankingSlo()
    }

    /**
     * A null async is treated as false. Because the computed Boolean is never null, async is
     * always sent. A null sortBy leaves sortBy absent from the query.
     */
    override suspend fun getAllInternalAccounts(
        async: Boolean?,
        sortBy: CashAccountSortBy?
    ): RepoResource<ConsumerBankingInternalAccounts> {
        return apolloService.queryResource(ConsumerBankingInternalAccountsQuery(
                async = Optional.presentIfNotNull(!FLAG_FORBID_ACCOUNT_CACHE.isActive && async == true),
                sortBy = Optional.presentIfNotNull(
                    when (sortBy) {
                        null -> null
                        CashAccountSortBy.ACCOUNT_BALANCE -> SortByCashAccounts.ACCOUNT_BALANCE
                    }
                )
            )
        ) { data ->
            val accounts = data.consumerBankingCustomer?.accounts.orEmpty()

            // The two lists are filled while iterating over accounts and then packed into the
            // result.
            val goalAccounts = mutableListOf<ConsumerBankingCustomerGoalAccount>()
            val debitAccounts = mutableListOf<ConsumerBankingCustomerDebitAccount>()

            accounts.map { account ->
                val accountFields = account.internalAccountFields
                // Only the goal fragment is checked. Any account without it, including one with
                // neither fragment set, is converted as a debit account.
                when {
                    accountFields.onGoalAccount != null -> {
                        goalAccounts.add(accountFields.toConsumerBankingCustomerGoalAccount())
                    }

                    else -> {
                        debitAccounts.add(accountFields.toConsumerBankingCustomerDebitAccount())
                    }
                }
            }

            // goalAccountCreationStatus is null when the customer or goalAccountCreation block is
            // missing.
            ConsumerBankingInternalAccounts(
                goalAccounts = CustomerGoalAccounts(
                    accounts = goalAccounts,
                    goalAccountCreationStatus = data.consumerBankingCustomer?.goalAccountCreation?.status
                ),
                debitAccounts = debitAccounts
            )
        }.classifyForBankingSlo()
    }

    /**
     * The query is filtered to GOAL_ACCOUNT, so every returned account is converted as a goal
     * account without checking its fragments. No sort order is sent, and the result is not passed
     * through classifyForBankingSlo.
     */
    override suspend fun getGoalAccounts(
        async: Boolean?
    ) = apolloService.queryResource(ConsumerBankingInternalAccountsQuery(
        async = Optional.presentIfNotNull(!FLAG_FORBID_ACCOUNT_CACHE.isActive && async == true),
        type = Optional.presentIfNotNull(ConsumerBankingAccountType.GOAL_ACCOUNT)
    )) { data ->
        CustomerGoalAccounts(
            accounts = data.consumerBankingCustomer?.accounts?.map {
                (it.internalAccountFields.toConsumerBankingCustomerGoalAccount())
            } ?: emptyList(),
            goalAccountCreationStatus = data.consumerBankingCustomer?.goalAccountCreation?.status
        )
    }

    /**
     * A null at any step from the customer to the card fields throws. This result is not passed
     * through classifyForBankingSlo.
     */
    override suspend fun getInstantPayDebitCard(
        cardId: String
    ): RepoResource<InstantPayDebitCard> {
        return apolloService.queryResource(InstantPayDebitCardQuery(cardId)) { data ->
            data.consumerBankingCustomer
                ?.instantTransfer
                ?.debitCard
                ?.instantPayDebitCardFields
                ?.toInstantPayDebitCard()
                ?: throw MissingRequiredDataThrowable(
                    "InstantPayDebitCardQuery",
                    "consumerBankingCustomer.instantTransfer.debitCards"
                )
        }
    }

    /**
     * targetAmount is sent as its string form. A null targetAmount leaves the field absent from
     * the mutation rather than sending null.
     */
    override suspend fun editGoalAccount(
        metadata: EditCashReserveAccountMetadata
    ): RepoResource<EditAccountMetadataPayload> {
        return apolloService.mutationResource(
            mutation = EditSavingsAccountMutation(
                EditCashReserveAccountMetadataInput(
                    accountId = metadata.accountId,
                    nickname = metadata.nickname,
                    reason = metadata.reason,
                    targetAmount = Optional.presentIfNotNull(metadata.targetAmount?.toString())
                )
            ),
            parseServerResponse = { data ->
                EditAccountMetadataPayload(
                    errors = data.editAccountMetadata?.errors?.map { error ->
                        val fields = error.consumerBankingErrorFields
                        // Server-side errors are mapped to code and message pairs. The list is
                        // null when editAccountMetadata or its errors field is missing.
                        ConsumerBankingError(fields.code, fields.message)
                    },
                    success = data.editAccountMetadata?.success == true
                )
            }
        )
    }

    /**
     * The query is filtered to DEBIT_ACCOUNT and can be sorted by balance. The return type comes
     * from queryAndUnpackData, so callers get unpacked query data rather than mapped domain
     * entities.
     */
    override suspend fun getDebitAccounts(async: Boolean?, sortBy: CashAccountSortBy?) =
        withContext(dispatcher) {
            apolloService.queryAndUnpackData(
                ConsumerBankingInternalAccountsQuery(
                    async = Optional.presentIfNotNull(!FLAG_FORBID_ACCOUNT_CACHE.isActive && async == true),
                    sortBy = Optional.presentIfNotNull(
                        when (sortBy) {
                            null -> null
                            CashAccountSortBy.ACCOUNT_BALANCE -> SortByCashAccounts.ACCOUNT_BALANCE
                        }
                    ),
                    type = Optional.presentIfNotNull(ConsumerBankingAccountType.DEBIT_ACCOUNT)
                )
            )
        }

    /**
     * queryAsync is a plain Boolean rather than an Optional, so it is always sent. A null async
     * counts as false.
     */
    override suspend fun getRepaymentAccount(
        async: Boolean?
    ) = withContext(dispatcher) {
        apolloService.queryAndUnpackData(
            RepaymentAccountQuery(
                queryAsync = !FLAG_FORBID_ACCOUNT_CACHE.isActive && async == true
            )
        )
    }
}
