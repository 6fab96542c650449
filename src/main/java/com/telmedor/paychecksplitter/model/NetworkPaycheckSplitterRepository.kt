/*
 * Wraps the GraphQL calls behind the paycheck splitter screens and turns their outcomes into
 * RepoResource values, Result values or flows of RepoResource. Every call runs on the dispatcher
 * from dispatchers.io(), either through withContext or through flowOn. A call counts as good only
 * when data is non-null and the response code is 200; the mutations also require that no exception
 * is attached. Transport failures and thrown errors go through PaycheckSplitterError.classify,
 * while errors the server reports inside the payload become plain PaycheckSplitterError or
 * ContractorDistributionValidationError. Cancellation is always rethrown so that a cancelled
 * coroutine stops instead of turning into an error value.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.externalaccount.model.PaymentEligibleAccount
import com.telmedor.externalaccount.model.PaymentEligibleAccountType
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.money.data.service.CreateManualEntryAccountMutation
import com.telmedor.money.data.service.PaycheckSplitConfigurationQuery
import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.PaycheckSplitterMemberAccountsQuery
import com.telmedor.money.data.service.UpdatePaycheckDistributionMutation
import com.telmedor.money.data.service.UpdatePaycheckSplitByAmountMutation
import com.telmedor.money.data.service.UpdatePaycheckSplitByPercentMutation
import com.telmedor.money.data.service.type.CreatePaycheckSplitPaymentMethodInput
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionInput
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByAmountInput
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentInput
import com.telmedor.money.data.service.type.WalletBankAccountType
import com.telmedor.paychecksplitter.view.AccountType

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Live network implementation of [PaycheckSplitterRepository].
 */
class NetworkPaycheckSplitterRepository @Inject constructor(
    internal val apolloService: ApolloService,
    private val dispatchers: DispatcherProvider,
) : PaycheckSplitterRepository {
    // Fetches the wallet user
    override suspend fun getBankAccountsAndOfferings(): RepoResource<PaycheckSplitterAccountsQuery.User?> =
        withContext(dispatchers.io()) {
            // Everything below is wrapped so that a thrown failure, such as a network error,
            // becomes an ErrorResource rather than escaping to the caller; only cancellation
            // passes through.
            try {
                val isStripeIntegrationEnabled =
                    WalletFeatureFlags.FLAG_MOBILE_MINIMUM_STRIPE_INTEGRATION.isActive()

                // Member payment methods and the transparency data are switched off here, so this
                // query fetches only the wallet side, while getBankAccounts asks for the member
                // side too.
                val response = apolloService.query(
                    PaycheckSplitterAccountsQuery(
                        memberPaymentMethodsNeeded = false,
                        isPaycheckTransparencyM3Enabled = false,
                        isMobileMinimumStripeIntegrationEnabled = isStripeIntegrationEnabled
                    ),
                )

                // The attached exception is not checked here, unlike the update methods, so a 200
                // response that carries data and an exception still counts as success.
                if (response.data != null && response.responseCode == 200) {
                    // The wallet or user can still be null inside valid data, which gives a
                    // SuccessResource holding null, as the nullable return type allows.
                    val paymentWalletUser = response.data?.wallet?.user
                    SuccessResource(paymentWalletUser)
                } else {
                    // A non-200 code or missing data is reported with the response's own code; the
                    // message falls back to the fixed text when the response carries no exception
                    // message.
                    ErrorResource(
                        PaycheckSplitterError.classify(
                            message = response.exception?.message ?: "Failed to fetch bank accounts and offerings",
                            responseCode = response.responseCode,
                            cause = response.exception,
                        ),
                    )
                }
            } catch (cause: CancellationException) {
                // Cancellation must be rethrown before the generic Throwable branch, or a
                // cancelled caller would receive an ErrorResource and keep running.
                throw cause
            } catch (cause: Throwable) {
                // The thrown error carries no response, so the HTTP status is taken from the
                // throwable itself and handed to classify.
                ErrorResource(
                    PaycheckSplitterError.classify(
                        message = cause.message ?: "Failed to fetch bank accounts and offerings",
                        responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                        cause = cause,
                    ),
                )
            }
        }

    /**
     * Cold flow that emits exactly one value each time it is collected, either the member-aware
     * account data or an error, and the query runs again on every collection.
     */
    override fun getBankAccounts(): Flow<RepoResource<GetBankAccountsResponseWrapper>> = flow {
        // Both flags are read inside the flow body, so each collection sees their current state
        // rather than the state when the flow was built.
        val isMemberLockedPaychecksEnabled = WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive()
        val isStripeIntegrationEnabled = WalletFeatureFlags.FLAG_MOBILE_MINIMUM_STRIPE_INTEGRATION.isActive()

        val response = apolloService.query(
            PaycheckSplitterAccountsQuery(
                memberPaymentMethodsNeeded = true,
                isPaycheckTransparencyM3Enabled = isMemberLockedPaychecksEnabled,
                isMobileMinimumStripeIntegrationEnabled = isStripeIntegrationEnabled
            )
        )

        // Every list falls back to empty when its path is null, so a success can hold empty lists;
        // only companyMemberId stays nullable.
        if (response.data != null && response.responseCode == 200) {
            val accounts = response.data?.wallet?.user?.bankAccounts.orEmpty()
            val memberPaymentMethods = response.data?.member?.paymentMethods.orEmpty()
            val memberLockedUnpaidPaychecks = response.data?.member?.lockedUnpaidPaychecks.orEmpty()
            val memberId = response.data?.member?.id
            emit(SuccessResource(GetBankAccountsResponseWrapper(
                bankAccounts = accounts,
                paymentMethods = memberPaymentMethods,
                lockedUnpaidPaychecks = memberLockedUnpaidPaychecks,
                companyMemberId = memberId
            )))
        } else {
            // A bad response is emitted as a value and ends the flow normally; nothing is thrown.
            emit(
                ErrorResource(
                    PaycheckSplitterError.classify(
                        message = response.exception?.message ?: "Failed to fetch bank accounts",
                        responseCode = response.responseCode,
                        cause = response.exception,
                    ),
                ),
            )
        }
    }
        .flowOn(dispatchers.io())
        .catch { cause ->
            emit(
                ErrorResource(
                    PaycheckSplitterError.classify(
                        message = cause.message ?: "Failed to fetch bank accounts",
                        responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                        cause = cause,
                    ),
                ),
            )
        }

    /**
     * runCatching traps every throwable, cancellation included, so onFailure below rethrows
     * CancellationException to keep cancellation working; any other failure is returned as
     * Result.failure.
     */
    override suspend fun getMemberAccounts(): Result<PaycheckSplitterMemberAccountsQuery.Member> =
        runCatching {
            // Everything in this block that throws, whether the query or one of the throw
            // expressions below, ends up as the failure of the Result.
            withContext(dispatchers.io()) {
                val isMemberLockedPaychecksEnabled = WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive()
                val isStripeIntegrationEnabled = WalletFeatureFlags.FLAG_MOBILE_MINIMUM_STRIPE_INTEGRATION.isActive()

                val response =
                    apolloService.query(
                        PaycheckSplitterMemberAccountsQuery(
                            isPaycheckTransparencyM3Enabled = isMemberLockedPaychecksEnabled,
                            isMobileMinimumStripeIntegrationEnabled = isStripeIntegrationEnabled
                        ),
                    )

                // Two failure kinds: a bad transport response is classified with its code, while a
                // 200 response whose member is null gets a plain PaycheckSplitterError carrying
                // that code.
                when {
                    response.responseCode != 200 || response.data == null ->
                        throw PaycheckSplitterError.classify(
                            message = response.exception?.message ?: "Failed to fetch bank accounts",
                            responseCode = response.responseCode,
                            cause = response.exception,
                        )

                    else -> response.data?.member ?: throw PaycheckSplitterError(
                        message = "Member data unavailable",
                        responseCode = response.responseCode
                    )
                }
            }
        }
            .onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
            }

    /**
     * Runs the amount mutation and, when it succeeds, queries the split configuration a second
     * time so the caller gets the server's state after the change instead of the mutation's own
     * payload.
     */
    override suspend fun updatePaycheckSplitByAmount(
        input: UpdateWalletPaycheckSplitByAmountInput,
    ): RepoResource<PaycheckSplitConfigurationQuery.Data> =
        withContext(dispatchers.io()) {
            try {
                val mutationResponse =
                    apolloService.mutate(UpdatePaycheckSplitByAmountMutation(input = input))

                // Any attached exception fails the call here even when data came back with a 200,
                // which is stricter than the query methods above.
                if (mutationResponse.exception != null || mutationResponse.data == null || mutationResponse.responseCode != 200) {
                    return@withContext ErrorResource(
                        PaycheckSplitterError.classify(
                            message = mutationResponse.exception?.message ?: "Failed to update paycheck split by amount",
                            responseCode = mutationResponse.responseCode,
                            cause = mutationResponse.exception,
                        ),
                    )
                }

                // The payload can list business errors beside a good transport result; only the
                // first one is used and the rest are dropped.
                val wrappedError = mutationResponse.data?.updateWalletPaycheckSplitByAmount?.errors?.firstOrNull()
                if (wrappedError == null) {
                    val configResponse =
                        apolloService.query(PaycheckSplitConfigurationQuery())
                    if (configResponse.data != null &&
                        configResponse.responseCode == 200
                    ) {
                        // The non-null assertion holds because the condition just checked that
                        // data is not null.
                        SuccessResource(configResponse.data!!)
                    } else {
                        ErrorResource(
                            PaycheckSplitterError.classify(
                                message = configResponse.exception?.message ?: "Failed to update paycheck split by amount",
                                responseCode = configResponse.responseCode,
                                cause = configResponse.exception,
                            ),
                        )
                    }
                } else {
                    // Builds the text from whichever parts are non-empty, each followed by a
                    // period and a space; message "Limit exceeded" with code "E12" gives "Limit
                    // exceeded. E12. ", and if both are empty the text is empty.
                    val errorMessage =
                        buildString {
                            wrappedError.bankingBridgeErrorFields.run {
                                message.takeIf { it.isNotEmpty() }?.let { requireMessage ->
                                    append("$requireMessage. ")
                                }
                                code.takeIf { it.isNotEmpty() }?.let { requireCode ->
                                    append("$requireCode. ")
                                }
                            }
                        }
                    // Payload errors skip classify and carry no response code, since the transport
                    // call itself worked.
                    ErrorResource(PaycheckSplitterError(errorMessage))
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                ErrorResource(
                    PaycheckSplitterError.classify(
                        message = cause.message ?: "Failed to update paycheck split by amount",
                        responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                        cause = cause,
                    ),
                )
            }
        }

    /**
     * Matches updatePaycheckSplitByAmount step for step, using the percent mutation, its errors
     * field and percent-specific fallback messages; a change to one usually belongs in both.
     */
    override suspend fun updatePaycheckSplitByPercent(
        input: UpdateWalletPaycheckSplitByPercentInput,
    ): RepoResource<PaycheckSplitConfigurationQuery.Data> =
        withContext(dispatchers.io()) {
            try {
                val mutationResponse =
                    apolloService.mutate(UpdatePaycheckSplitByPercentMutation(input = input))

                if (mutationResponse.exception != null || mutationResponse.data == null || mutationResponse.responseCode != 200) {
                    return@withContext ErrorResource(
                        PaycheckSplitterError.classify(
                            message = mutationResponse.exception?.message ?: "Failed to update paycheck split by percent",
                            responseCode = mutationResponse.responseCode,
                            cause = mutationResponse.exception,
                        ),
                    )
                }

                // As in the amount path, only the first reported error is used.
                val wrappedError = mutationResponse.data?.updateWalletPaycheckSplitByPercent?.errors?.firstOrNull()
                if (wrappedError == null) {
                    val configResponse =
                        apolloService.query(PaycheckSplitConfigurationQuery())
                    if (configResponse.data != null &&
                        configResponse.responseCode == 200
                    ) {
                        SuccessResource(configResponse.data!!)
                    } else {
                        ErrorResource(
                            PaycheckSplitterError.classify(
                                message = configResponse.exception?.message ?: "Failed to update paycheck split by percent",
                                responseCode = configResponse.responseCode,
                                cause = configResponse.exception,
                            ),
                        )
                    }
                } else {
                    // Same message format as the amount path: non-empty message, then non-empty
                    // code, each ending in ". ".
                    val errorMessage =
                        buildString {
                            wrappedError.bankingBridgeErrorFields.run {
                                message.takeIf { it.isNotEmpty() }?.let { requireMessage ->
                                    append("$requireMessage. ")
                                }
                                code.takeIf { it.isNotEmpty() }?.let { requireCode ->
                                    append("$requireCode. ")
                                }
                            }
                        }
                    ErrorResource(PaycheckSplitterError(errorMessage))
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                ErrorResource(
                    PaycheckSplitterError.classify(
                        message = cause.message ?: "Failed to update paycheck split by percent",
                        responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                        cause = cause,
                    ),
                )
            }
        }

    /**
     * Returns Result instead of RepoResource and does not refetch anything; success carries only
     * Unit.
     */
    override suspend fun updatePaycheckDistribution(input: UpdatePaycheckDistributionInput): Result<Unit> =
        withContext(dispatchers.io()) {
            try {
                val response = apolloService.mutate(
                    mutation = UpdatePaycheckDistributionMutation(input = input),
                )

                // Transport failures are classified the same way as in the other mutations, with
                // the response code and any attached exception.
                if (response.exception != null || response.data == null || response.responseCode != 200) {
                    return@withContext Result.failure(
                        PaycheckSplitterError.classify(
                            message = response.exception?.message ?: "Failed to update paycheck distribution",
                            responseCode = response.responseCode,
                            cause = response.exception,
                        ),
                    )
                }

                // A non-null failure branch in the mutation result turns into a
                // ContractorDistributionValidationError carrying one ValidationDetail per reported
                // error, each holding its argument and message, so callers can show them field by
                // field.
                response.data?.updatePaycheckDistribution?.onUpdatePaycheckDistributionFailure?.let { failureFrag ->
                    val details = failureFrag.errors.map { out ->
                        ContractorDistributionValidationError.ValidationDetail(
                            argument = out.userErrorFields.argument,
                            message = out.userErrorFields.message,
                        )
                    }
                    // The top-level message comes from the first error; with an empty error list,
                    // details is empty and the fixed fallback text is used.
                    return@withContext Result.failure(
                        ContractorDistributionValidationError(
                            validationErrors = details,
                            message = failureFrag.errors.firstOrNull()?.userErrorFields?.message
                                ?: "Failed to update paycheck distribution",
                        ),
                    )
                }

                // Reached whenever the failure branch is null, which includes a null
                // updatePaycheckDistribution result.
                Result.success(Unit)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                Result.failure(
                    PaycheckSplitterError.classify(
                        message = cause.message ?: "Failed to update paycheck distribution",
                        responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                        cause = cause,
                    ),
                )
            }
        }

    /**
     * Adapts createManualEntryAccount for flow-based callers: each collection emits once, true on
     * success, and the created account is dropped.
     */
    override fun createManualEntryAccountFlow(
        routingNumber: String,
        accountNumber: String,
        accountType: AccountType,
        displayName: String,
    ): Flow<RepoResource<Boolean>> =
        flow {
            // createManualEntryAccount already runs on the IO dispatcher and turns thrown errors
            // into a failed Result, so what arrives here is usually a Result and not an exception.
            val result = createManualEntryAccount(
                routingNumber = routingNumber,
                accountNumber = accountNumber,
                accountType = accountType,
                displayName = displayName,
            )
            emit(result)
        }
            .map<Result<PaymentEligibleAccount>, RepoResource<Boolean>> { result ->
                result.fold(
                    onSuccess = { SuccessResource(true) },
                    onFailure = { ErrorResource(it) },
                )
            }
            .flowOn(dispatchers.io())
            .catch { cause ->
                emit(
                    ErrorResource(
                        PaycheckSplitterError.classify(
                            message = cause.message ?: "Failed to create manual entry account",
                            responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                            cause = cause,
                        ),
                    ),
                )
            }

    /**
     * Builds the payment method input from the form values, runs the create mutation and, on
     * success, builds a PaymentEligibleAccount locally from the returned id and the values that
     * were passed in.
     */
    override suspend fun createManualEntryAccount(
        routingNumber: String,
        accountNumber: String,
        accountType: AccountType,
        displayName: String,
    ): Result<PaymentEligibleAccount> =
        withContext(dispatchers.io()) {
            try {
                // The view-level account type is mapped through its value string into the
                // generated GraphQL enum.
                val inputAccountType =
                    WalletBankAccountType.safeValueOf(accountType.value)

                val mutationInput =
                    CreatePaycheckSplitPaymentMethodInput(
                        accountNumber = accountNumber,
                        accountType = inputAccountType,
                        name = displayName,
                        routingNumber = routingNumber,
                    )

                val mutationResponse =
                    apolloService.mutate(
                        CreateManualEntryAccountMutation(input = mutationInput),
                    )

                // Unlike the update mutations, this check ignores an attached exception, so a 200
                // response with data and an exception goes on to the payload checks.
                if (mutationResponse.data == null || mutationResponse.responseCode != 200) {
                    return@withContext Result.failure(
                        PaycheckSplitterError.classify(
                            message = mutationResponse.exception?.message ?: "Failed to create manual entry account",
                            responseCode = mutationResponse.responseCode,
                            cause = mutationResponse.exception,
                        ),
                    )
                }

                // Null when the mutation field is absent; the steps below treat that as no errors
                // and no id, which ends in the missing-id failure.
                val outcome = mutationResponse.data?.createPaycheckSplitPaymentMethod

                // This picks the last reported error, unlike the update methods, which take the
                // first; the message format is the same, for example "Invalid routing. R01. ".
                val bridgeError =
                    outcome?.errors?.lastOrNull()?.let { triggered ->
                        PaycheckSplitterError(
                            buildString {
                                with(triggered.bankingBridgeErrorFields) {
                                    message.takeIf { it.isNotEmpty() }?.let { append("$it. ") }
                                    code.takeIf { it.isNotEmpty() }?.let { append("$it. ") }
                                }
                            },
                        )
                    }

                // A payload error wins even if an account id was also returned.
                if (bridgeError != null) {
                    Result.failure(bridgeError)
                } else {
                    val accountId =
                        outcome?.paymentMethodAccountId

                    // A null, empty or whitespace-only id counts as missing.
                    if (!accountId.isNullOrBlank()) {
                        Result.success(
                            PaymentEligibleAccount(
                                id = accountId,
                                accountNumberLast4 =
                                    accountNumber.takeLast(4),
                                nickname =
                                    displayName,
                                type =
                                    PaymentEligibleAccountType.MANUAL_ENTRY,
                            ),
                        )
                    } else {
                        // Covers a clean response that carries no usable id, which would leave the
                        // new account without an identifier.
                        Result.failure(
                            PaycheckSplitterError("CreateManualEntry succeeded, but no ID returned."),
                        )
                    }
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                Result.failure(
                    PaycheckSplitterError.classify(
                        message = cause.message ?: "Failed to create manual entry account",
                        responseCode = GraphQLFailures.extractHttpStatusCode(cause),
                        cause = cause,
                    ),
                )
            }
        }

    /**
     * The trailing parentheses call the constructed action object directly, and this repository
     * instance is handed to it as repository.
     */
    override suspend fun createMemberPaymentMethod(
        companyMemberId: String,
        routingNumber: String,
        accountNumber: String,
        accountType: AccountType,
        displayName: String,
    ): Result<PaymentEligibleAccount> = withContext(dispatchers.io()) {
        // Only the dispatcher switch happens here; results and errors come straight from
        // CreateMemberPaymentMethodAction.
        CreateMemberPaymentMethodAction(
            companyMemberId = companyMemberId,
            routingNumber = routingNumber,
            accountNumber = accountNumber,
            accountType = accountType,
            displayName = displayName,
            repository = this@NetworkPaycheckSplitterRepository,
        )()
    }
}
