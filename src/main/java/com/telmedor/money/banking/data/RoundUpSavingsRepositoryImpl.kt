/*
 * Implements RoundUpSavingsRepository on top of ApolloService with two queries and two mutations.
 * Each one goes through the queryResource or mutationResource helper, with a lambda that maps the
 * generated response into domain entities. The status reads build a RoundUpSavingsStatus from the
 * customer's roundUpSavings status fields. The customer-info read also converts account fragments
 * with toConsumerBankingCustomerGoalAccount. The mutation lambdas read the two result branches,
 * success and consumer-banking user error, and put each into its own nullable field, so callers
 * check which one is set.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.money.banking.data.fragmentConversions.toConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.data.fragmentConversions.toUserError
import com.telmedor.money.banking.domain.entities.roundUpSavings.DisableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.EnableRoundUpSavingsResult
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsCustomerInfo
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus
import com.telmedor.money.banking.util.mutationResource
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.DisableRoundUpSavingsMutation
import com.telmedor.money.data.service.EnableRoundUpSavingsMutation
import com.telmedor.money.data.service.RoundUpSavingsCustomerInfoQuery
import com.telmedor.money.data.service.UserRoundUpSavingsStatusQuery
import com.telmedor.money.data.service.type.EnableRoundUpSavingsInput
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

/**
 * Holds no state besides the service, so the calls do not depend on one another or on call order.
 */
internal class RoundUpSavingsRepositoryImpl(
    private val apolloService: ApolloService
) : RoundUpSavingsRepository {

    override suspend fun getUserRoundUpSavingsStatus(): RepoResource<RoundUpSavingsStatus> {
        return apolloService.queryResource(UserRoundUpSavingsStatusQuery()) {
            val status = it.consumerBankingCustomer?.roundUpSavings?.status
            // A missing customer, roundUpSavings or status falls back to UNKNOWN__ for both fields
            // instead of null, so this result always carries a status.
            if (status != null) {
                RoundUpSavingsStatus(
                    pauseReason = status.pauseReason,
                    type = status.type
                )
            } else {
                RoundUpSavingsStatus(
                    pauseReason = RoundUpSavingsPausedType.UNKNOWN__,
                    type = RoundUpSavingsStatusType.UNKNOWN__
                )
            }
        }
    }

    override suspend fun getRoundUpSavingsCustomerInfo(): RepoResource<RoundUpSavingsCustomerInfo> {
        return apolloService.queryResource(RoundUpSavingsCustomerInfoQuery()) { response ->
            val roundUpSavings = response.consumerBankingCustomer?.roundUpSavings
            // availableDestinations stays null, not empty, when the customer is missing. Each
            // entry is converted from its internal account fields.
            val availableDestinations = response.consumerBankingCustomer?.availableDestinations

            val roundUpDestinationAccount = roundUpSavings?.roundUpDestinationAccount

            // safeguardAmount is read from consumerBankingProgram without a safe call. The two
            // round-up totals are null when roundUpSavings is missing.
            RoundUpSavingsCustomerInfo(
                availableDestinations = availableDestinations?.map {
                    it.internalAccountFields.toConsumerBankingCustomerGoalAccount()
                },
                currentSavingsDestination = roundUpDestinationAccount?.internalAccountFields?.toConsumerBankingCustomerGoalAccount(),
                roundUpSavingsStatus = roundUpSavings?.status?.let {
                    // Here the status is left null when it is absent, unlike
                    // getUserRoundUpSavingsStatus, which substitutes UNKNOWN__.
                    RoundUpSavingsStatus(
                        pauseReason = it.pauseReason,
                        type = it.type
                    )
                },
                safeguardAmount = response.consumerBankingProgram.roundUpSavingsSafeguardAmount,
                lifetimeRoundUpTotal = roundUpSavings?.totalLifetimeRoundUps,
                currentMonthRoundUpTotal = roundUpSavings?.totalRoundUpsForCurrentMonth
            )
        }
    }

    /**
     * The given id is wrapped as destinationAccountId in the mutation input.
     */
    override suspend fun enableRoundUpSavings(id: String): RepoResource<EnableRoundUpSavingsResult> {
        return apolloService.mutationResource(
            mutation = EnableRoundUpSavingsMutation(EnableRoundUpSavingsInput(destinationAccountId = id)),
            parseServerResponse = { response ->
                val enableRoundUpSavingsResponse = response.enableRoundUpSavings
                val success = enableRoundUpSavingsResponse.onEnableRoundUpSavingsSuccess
                val error = enableRoundUpSavingsResponse.onConsumerBankingUserError

                EnableRoundUpSavingsResult(
                    success = success?.consumerBankingCustomer?.roundUpSavings?.status?.let {
                        // Status comes from the customer in the success branch. For a user-error
                        // response, success is null, so this stays null and only userError is
                        // filled.
                        RoundUpSavingsStatus(
                            pauseReason = it.pauseReason,
                            type = it.type
                        )
                    },
                    userError = error?.consumerBankingUserErrorFields?.toUserError()
                )
            }
        )
    }

    /**
     * Has the same shape as enableRoundUpSavings, except that the mutation takes no input.
     */
    override suspend fun disableRoundUpSavings(): RepoResource<DisableRoundUpSavingsResult> {
        return apolloService.mutationResource(
            mutation = DisableRoundUpSavingsMutation(),
            parseServerResponse = { response ->
                val disableRoundUpSavingsResponse = response.disableRoundUpSavings
                val success = disableRoundUpSavingsResponse.onDisableRoundUpSavingsSuccess
                val error = disableRoundUpSavingsResponse.onConsumerBankingUserError

                DisableRoundUpSavingsResult(
                    success = success?.consumerBankingCustomer?.roundUpSavings?.status?.let {
                        // Null when the response is a user error or the success branch has no
                        // round-up status. In that case the caller should look at userError.
                        RoundUpSavingsStatus(
                            pauseReason = it.pauseReason,
                            type = it.type
                        )
                    },
                    userError = error?.consumerBankingUserErrorFields?.toUserError()
                )
            }
        )
    }
}
