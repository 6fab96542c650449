/*
 * Fetches consumer banking program data through the injected ApolloService and returns it either
 * as a RepoResource or as a Result. Methods built on queryResource pass a lambda that maps each
 * query's data to a domain value. The others return the generated Data unchanged. The class keeps
 * no state of its own beyond its two injected dependencies, so calls may come in any order, and
 * each call sends its own query.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackDataResult
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.banking.domain.entities.ConsumerBankingProgramDetails
import com.telmedor.money.banking.domain.entities.PremiumOfferingEnrollmentStatus
import com.telmedor.money.banking.domain.entities.premium.PremiumOfferingQualifications
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.banking.util.queryResource
import com.telmedor.money.data.service.BankingOutageInEffectQuery
import com.telmedor.money.data.service.ConsumerBankingDisclosuresInformationQuery
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.data.service.ConsumerBankingProgramDetailsQuery
import com.telmedor.money.data.service.PremiumCustomerOfferingQuery
import com.telmedor.money.data.service.PremiumHelpCenterUrlQuery
import com.telmedor.money.data.service.SavingsGoalReasonsQuery

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Only getPremiumCustomerOffering switches to the injected dispatcher; every other method runs in
 * the caller's coroutine context.
 */
class ConsumerBankingProgramDetailsRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService,
    private val dispatcher: CoroutineDispatcher
) : ConsumerBankingProgramDetailsRepository {

    /**
     * Returns the program's savingsReasons list as received, so an empty list from the server
     * stays empty.
     */
    override suspend fun getSavingsGoalReasons(): RepoResource<List<String>> {
        return apolloService.queryResource(SavingsGoalReasonsQuery()) {
            it.consumerBankingProgram.savingsReasons
        }
    }

    /**
     * Returns the whole generated Data in a Result, with no mapping and no SLO classification,
     * unlike the premium offering and disclosures calls.
     */
    override suspend fun getProductOnboardingStatus(): Result<ConsumerBankingProductOnboardingStatusQuery.Data> {
        return apolloService.queryAndUnpackDataResult(
            ConsumerBankingProductOnboardingStatusQuery()
        )
    }

    /**
     * Reduces the response to the bankingOutage feature flag alone.
     */
    override suspend fun getBankingOutageInfo(): RepoResource<Boolean> {
        return apolloService.queryResource(BankingOutageInEffectQuery()) {
            it.featureFlags.bankingOutage
        }
    }

    /**
     * The query runs on dispatcher, and classifyForBankingSlo is applied to the Result inside
     * withContext before it is returned.
     */
    override suspend fun getPremiumCustomerOffering(): Result<PremiumCustomerOfferingQuery.Data> {
        return withContext(dispatcher) {
            apolloService.queryAndUnpackDataResult(PremiumCustomerOfferingQuery()).classifyForBankingSlo()
        }
    }

    /**
     * Sends the same PremiumCustomerOfferingQuery as getPremiumCustomerOffering and
     * getPremiumQualifications, but as a separate request. The safe-call chain passes null to from
     * whenever wallet, user, offerings, premium or status is missing.
     */
    override suspend fun getPremiumEnrollmentStatus(): RepoResource<PremiumOfferingEnrollmentStatus?> {
        return apolloService.queryResource(PremiumCustomerOfferingQuery()) {
            PremiumOfferingEnrollmentStatus.from(it.wallet?.user?.offerings?.premium?.status)
        }
    }

    override suspend fun getPremiumQualifications(): RepoResource<PremiumOfferingQualifications?> {
        return apolloService.queryResource(PremiumCustomerOfferingQuery()) {
            // Yields null when there is no premium offering, rather than an object with empty
            // fields; the deposit amount and window are copied as received.
            it.wallet?.user?.offerings?.premium?.let { premium ->
                PremiumOfferingQualifications(
                    qualifyingDepositAmount = premium.qualifyingDepositAmount,
                    qualifyingDepositWindow = premium.qualifyingDepositWindow
                )
            }
        }
    }

    /**
     * Returns the help center query Data wrapped as a RepoResource, with no mapping.
     */
    override suspend fun getPremiumHelpCenterUrl(): RepoResource<PremiumHelpCenterUrlQuery.Data> {
        return apolloService.queryAndUnpackData(PremiumHelpCenterUrlQuery())
    }

    override suspend fun getProgramDetails(): RepoResource<ConsumerBankingProgramDetails?> {
        return apolloService.queryResource(ConsumerBankingProgramDetailsQuery()) {
            // with scopes the lambda to consumerBankingProgram so the fields below are read from
            // it directly; only the two effective dates are transformed, each through
            // toISO8601Date with the yyyy-MM-dd pattern, and every other field is copied
            // unchanged.
            with(it.consumerBankingProgram) {
                ConsumerBankingProgramDetails(
                    coreApy = coreApy,
                    premiumApy = premiumApy,
                    apyEffectiveDate = cashReserveApyEffectiveDate.toISO8601Date("yyyy-MM-dd"),
                    fdicEffectiveDate = cashReserveFdicEffectiveDate.toISO8601Date("yyyy-MM-dd"),
                    coreForeignTransactionFee = coreForeignTransactionFee,
                    premiumForeignTransactionFee = premiumForeignTransactionFee,
                    numberOfAtmsNationwide = numberOfAtmsNationwide,
                    coreOutOfNetworkAtmFee = coreOutOfNetworkAtmFee,
                    premiumOutOfNetworkAtmFee = premiumOutOfNetworkAtmFee,
                    roundUpSavingsSafeguardAmount = roundUpSavingsSafeguardAmount,
                    maxNumberSavingsGoals = maxNumberSavingsGoals,
                )
            }
        }
    }

    /**
     * Classified for the banking SLO like getPremiumCustomerOffering, but queried in the caller's
     * context with no dispatcher switch.
     */
    override suspend fun getDisclosuresInformation(): Result<ConsumerBankingDisclosuresInformationQuery.Data> =
        apolloService.queryAndUnpackDataResult(ConsumerBankingDisclosuresInformationQuery()).classifyForBankingSlo()
}
