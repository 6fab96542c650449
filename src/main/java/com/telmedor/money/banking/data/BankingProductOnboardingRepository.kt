/*
 * Contract for banking product onboarding, covering customer details, product terms, US address
 * validation, and enrollment into either the banking product or on-demand pay. Queries and the
 * address check return RepoResource, while both enrollment mutations return a Kotlin Result, so
 * callers handle the two families differently.
 */
package com.telmedor.money.banking.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.OnboardingHomeAddressInfo
import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import com.telmedor.money.data.service.BankingProductTermsQuery
import com.telmedor.money.data.service.OnboardCustomerMutation
import com.telmedor.money.data.service.OnboardCustomerToOnDemandPayMutation
import com.telmedor.money.data.service.ValidateUsAddressMutation
import com.telmedor.money.enrollment.model.BankingProductTypeDomain

import org.joda.time.LocalDate

interface BankingProductOnboardingRepository {

    suspend fun getCustomerDetails(): RepoResource<BankingCustomerPersonalDetailsQuery.Data>

    /**
     * Phone number and occupation code are required here. Birthday, home address, savings amount
     * and spending mailing address may be null.
     */
    suspend fun onboardCustomer(
        source: BankingProductOnboardingSource,
        consentToDiscloseSsnVerification: Boolean,
        deviceRiskUUID: String?,
        phoneNumber: String,
        occupationCategoryCode: String,
        birthday: LocalDate?,
        homeAddressInfo: OnboardingHomeAddressInfo?,
        savingsElectedAmount: Double?,
        spendingMailingAddress: BankingBridgeAddress?
    ): Result<OnboardCustomerMutation.Data>

    /**
     * Unlike onboardCustomer, the phone number is optional here, and no birthday, address or
     * savings details are taken.
     */
    suspend fun onboardCustomerToODP(
        consentToDiscloseSsnVerification: Boolean,
        deviceRiskUUID: String?,
        occupationCategoryCode: String,
        source: BankingProductOnboardingSource,
        phoneNumber: String?,
    ): Result<OnboardCustomerToOnDemandPayMutation.Data>

    suspend fun getTermsAndAgreements(productType: BankingProductTypeDomain): RepoResource<BankingProductTermsQuery.Data>

    suspend fun validateUsAddress(
        address: BankingBridgeAddress
    ): RepoResource<ValidateUsAddressMutation.Data>
}
