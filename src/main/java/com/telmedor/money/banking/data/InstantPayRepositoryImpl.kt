/*
 * Fetches instant-pay fees, limits and eligibility through ApolloService, and removes an
 * instant-pay debit card. GraphQL responses become domain entities wrapped in RepoResource, or a
 * Result for the card limitations call. The combined details call runs three queries concurrently
 * in one coroutine scope, then merges their payloads or their errors. Two private helpers share
 * one pattern: a non-200 code or null data is thrown as DataRepositoryError.Server. Anything
 * thrown by the call or the parse lambda is caught and classified with classifyForBankingSlo, and
 * only a completed parse yields a SuccessResource.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackDataResult
import com.telmedor.money.banking.domain.entities.ConsumerBankingUserError
import com.telmedor.money.banking.domain.entities.instantPay.ConsumerBankingRemoveInstantPayDebitCardResult
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayCustomerEligibility
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferFees
import com.telmedor.money.banking.domain.entities.instantPay.InstantPayTransferLimits
import com.telmedor.money.banking.domain.entities.instantPay.InstantTransfer
import com.telmedor.money.banking.domain.entities.instantPay.RemoveInstantPayDebitCardSuccess
import com.telmedor.money.banking.domain.errors.DataRepositoryError
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.data.service.ExternalDebitCardLimitationsQuery
import com.telmedor.money.data.service.InstantPayEligibilityValuesQuery
import com.telmedor.money.data.service.InstantPayTransferFeesQuery
import com.telmedor.money.data.service.InstantPayTransferLimitsQuery
import com.telmedor.money.data.service.RemoveInstantPayDebitCardMutation
import com.telmedor.money.data.service.type.RemoveInstantPayDebitCardInput

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Keeps no state besides the injected ApolloService, so each call's outcome depends only on the
 * responses it receives.
 */
class InstantPayRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
) : InstantPayRepository {
    /**
     * GraphQL get track limitations for external debit cards
     * @see [ExternalDebitCardLimitationsQuery]
     */
    override suspend fun getExternalDebitCardLimitations(): Result<ExternalDebitCardLimitationsQuery.Data> {
        // Returns whatever Result queryAndUnpackDataResult produces, with no mapping to domain
        // entities, unlike the RepoResource-returning methods below.
        return apolloService.queryAndUnpackDataResult(
            ExternalDebitCardLimitationsQuery(),
        )
    }

    /**
     * Fetches all data needed to enable and display instant pay transfer details, making multiple parallel queries
     *  and returning an error with an applicable partial if any of those queries fail.
     */
    override suspend fun getInstantTransferDetails(): RepoResource<InstantTransfer> = coroutineScope {
        // All three async blocks start before any await, so the requests run concurrently, and
        // coroutineScope returns only after every child finishes.
        val deferredTransferFees = async { getInstantTransferFees() }
        val deferredTransferLimits = async { getInstantTransferLimits() }
        val deferredCustomerEligibilityValues = async { getCustomerEligibilityValues() }

        // Awaiting in this order only fixes when each result is read; the overall wait is roughly
        // that of the slowest query.
        val transferFeesResponse = deferredTransferFees.await()
        val transferLimitsResponse = deferredTransferLimits.await()
        val customerEligibilityResponse = deferredCustomerEligibilityValues.await()

        // Errors keep the order fees, limits, eligibility, so when several fail, the fees error
        // comes first in the list.
        val errors = listOf(
            transferFeesResponse,
            transferLimitsResponse,
            customerEligibilityResponse,
        ).mapNotNull { it.error }

        // A fees response with no error but a null consumerBankingProgram or instantTransferFees
        // still counts as missing here.
        val transferFees = transferFeesResponse.payload?.consumerBankingProgram?.instantTransferFees
        val transferLimits = transferLimitsResponse.payload
        val customerEligibility = customerEligibilityResponse.payload

        // Success needs all three payloads; one missing payload discards the other two even if
        // they arrived.
        if (transferFees != null && transferLimits != null && customerEligibility != null) {
            SuccessResource(
                InstantTransfer(
                    fees = InstantPayTransferFees(
                        minimum = transferFees.minimum,
                        maximum = transferFees.maximum,
                        percentage = transferFees.percentage,
                    ),
                    isEligible = customerEligibility.isEligible,
                    key = customerEligibility.key,
                    showDebitPostInstantTransferUpsell = customerEligibility.showDebitPostInstantTransferUpsell,
                    showDebitTransferAccountSelectionUpsell = customerEligibility.showDebitTransferAccountSelectionUpsell,
                    transferLimits = transferLimits,
                ),
            )
        } else {
            // Example: only limits failed gives size 1, and that error is returned unchanged; fees
            // and eligibility both failing gives size 2 and a Multiple holding both.
            when (errors.size) {
                // Reached when no response carries an error yet a payload is null, such as fees
                // data without instantTransferFees; the raw responses go into debugInfo to show
                // which one was empty.
                0 -> ErrorResource(
                    DataRepositoryError.Unknown(
                        message = "Required payload missing - no errors present",
                        debugInfo = mapOf(
                            "fees" to transferFeesResponse,
                            "limits" to transferLimitsResponse,
                            "eligibility" to customerEligibilityResponse,
                        ),
                    ),
                )

                // A single error is passed through as is rather than wrapped in Multiple.
                1 -> ErrorResource(errors.first())
                else -> ErrorResource(
                    DataRepositoryError.Multiple(errors),
                )
            }
        }
    }

    /**
     * Gets details of an instant pays fee structure
     * @see [InstantPayTransferFeesQuery]
     */
    override suspend fun getInstantTransferFees(): RepoResource<InstantPayTransferFeesQuery.Data> {
        // Returns the raw query Data; getInstantTransferDetails reads the nested fees itself.
        return apolloService.queryAndUnpackData(
            InstantPayTransferFeesQuery(),
        )
    }

    /**
     * Gets details of an instant pays transfer limits
     * @see [InstantPayTransferLimitsQuery]
     */
    override suspend fun getInstantTransferLimits(): RepoResource<InstantPayTransferLimits> = instantPayQuery(
        InstantPayTransferLimitsQuery(),
    ) { data ->
        InstantPayTransferLimits(
            dailyMaximumAmount = data.consumerBankingProgram.instantTransferLimits.dailyMaximumAmount,
            dailyMinimumAmount = data.consumerBankingProgram.instantTransferLimits.dailyMinimumAmount,
            monthlyMaximumAmount = data.consumerBankingProgram.instantTransferLimits.monthlyMaximumAmount,
            monthlyMinimumAmount = data.consumerBankingProgram.instantTransferLimits.monthlyMinimumAmount,
            volumePerDay = data.consumerBankingProgram.instantTransferLimits.volumePerDay,
        )
    }

    /**
     * Gets key eligibility values for instant pay
     * @see [InstantPayEligibilityValuesQuery]
     */
    override suspend fun getCustomerEligibilityValues(): RepoResource<InstantPayCustomerEligibility> = instantPayQuery(
        InstantPayEligibilityValuesQuery(),
    ) { data ->
        val instantTransfer = data.consumerBankingCustomer?.instantTransfer
            ?: throw DataRepositoryError.DataExpectationNotMet(
                propertiesAndValues = mapOf("instantTransfer" to data.consumerBankingCustomer),
            )

        // Reached only when instantTransfer is non-null; otherwise DataExpectationNotMet was
        // thrown, which instantPayQuery catches and returns as an ErrorResource.
        InstantPayCustomerEligibility(
            isEligible = instantTransfer.isEligible,
            showDebitPostInstantTransferUpsell = instantTransfer.showDebitPostInstantTransferUpsell,
            showDebitTransferAccountSelectionUpsell = instantTransfer.showDebitTransferAccountSelectionUpsell,
            key = instantTransfer.key,
        )
    }

    /**
     * Attempt to remove an external debit card from Consumer Banking eligibility for instant pay transfers.
     * @see [RemoveInstantPayDebitCardMutation]
     */
    override suspend fun removeExternalDebitCard(
        id: String,
    ): RepoResource<ConsumerBankingRemoveInstantPayDebitCardResult> = instantPayMutation(
        RemoveInstantPayDebitCardMutation(RemoveInstantPayDebitCardInput(id)),
    ) { data ->
        val removeInstantPayDebitCardResult = data.removeInstantPayDebitCard

        // A server-reported failure or not-found still yields a SuccessResource; the outcome is
        // told apart only by which of the three fields is non-null.
        ConsumerBankingRemoveInstantPayDebitCardResult(
            success = removeInstantPayDebitCardResult.onRemoveInstantPayDebitCardSuccess?.let {
                // The server's debitCardId becomes the entity's id.
                RemoveInstantPayDebitCardSuccess(
                    id = it.debitCardId,
                    nickname = it.nickname,
                )
            },
            removeCardError = removeInstantPayDebitCardResult.onRemoveInstantPayDebitCardFailed?.consumerBankingUserErrorFields?.let {
                // Stays null when the failed fragment carries no user error fields.
                ConsumerBankingUserError(
                    message = it.message,
                    suggestion = it.suggestion,
                )
            },
            cardNotFoundError = removeInstantPayDebitCardResult.onRemoveInstantPayDebitCardNotFound?.consumerBankingUserErrorFields?.let {
                // Same mapping as the failed case, kept in a separate field so callers can tell a
                // missing card from another failure.
                ConsumerBankingUserError(
                    message = it.message,
                    suggestion = it.suggestion,
                )
            },
        )
    }

    /**
     * Runs a query and hands non-null data to parseServerResponse, turning any thrown error into a
     * classified ErrorResource.
     */
    private suspend fun <D : Query.Data, O> instantPayQuery(
        query: Query<D>,
        parseServerResponse: (data: D) -> O,
    ): RepoResource<O> = try {
        // Destructures the response code, data and error in the order the query response type
        // defines.
        val (responseCode, data, error) = apolloService.query(query)
        // Example: code 200 with null data throws, and so does code 500 with data present; then
        // data's toString goes into body.
        if (data == null || responseCode != 200) {
            throw DataRepositoryError.Server(
                code = responseCode,
                cause = error,
                body = data?.toString(),
            )
        }
        // The parse lambda runs inside the try, so exceptions from mapping, such as
        // DataExpectationNotMet, also end as ErrorResource.
        SuccessResource(parseServerResponse(data))
    } catch (throwable: Throwable) {
        // The Server error thrown above lands here too, so callers see every failure through
        // classifyForBankingSlo.
        ErrorResource(throwable.classifyForBankingSlo())
    }

    /**
     * Mirrors instantPayQuery for mutations, with the same status check, parsing and error
     * classification.
     */
    private suspend fun <D : Mutation.Data, O> instantPayMutation(
        mutation: Mutation<D>,
        parseServerResponse: (data: D) -> O,
    ): RepoResource<O> = try {
        val (responseCode, data, error) = apolloService.mutate(mutation)
        // Any non-200 code or null data is treated as a server failure before the mutation payload
        // is parsed.
        if (data == null || responseCode != 200) {
            throw DataRepositoryError.Server(
                code = responseCode,
                cause = error,
                body = data?.toString(),
            )
        }
        // Parsing inside the try means a malformed mutation payload also becomes an ErrorResource.
        SuccessResource(parseServerResponse(data))
    } catch (throwable: Throwable) {
        // Classifies every throwable the same way as the query path.
        ErrorResource(throwable.classifyForBankingSlo())
    }
}
