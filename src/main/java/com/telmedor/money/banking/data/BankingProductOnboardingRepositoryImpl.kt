/*
 * Submits banking onboarding requests and reads onboarding data through the GraphQL client,
 * turning domain values into generated GraphQL input types. Both onboarding mutations go through
 * mutateAndUnpackDataResult and then classifyForBankingSlo, so their failures come back as Result
 * values. Address validation, customer details and terms use the plain unpack helpers and return
 * their data directly. Nullable domain values become Optional.presentIfNotNull wrappers, so a null
 * leaves that field out of the request instead of sending it as null.
 */
package com.telmedor.money.banking.data

import com.apollographql.apollo.api.Optional
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackData
import com.telmedor.foundation.network.networkLayerExt.mutateAndUnpackDataResult
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource
import com.telmedor.money.banking.domain.entities.onboarding.OnboardingHomeAddressInfo
import com.telmedor.money.banking.domain.errors.classifyForBankingSlo
import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import com.telmedor.money.data.service.BankingProductTermsQuery
import com.telmedor.money.data.service.OnboardCustomerMutation
import com.telmedor.money.data.service.OnboardCustomerToOnDemandPayMutation
import com.telmedor.money.data.service.ValidateUsAddressMutation
import com.telmedor.money.data.service.type.AddressInput
import com.telmedor.money.data.service.type.BankingBridgePhoneInput
import com.telmedor.money.data.service.type.CountryCode
import com.telmedor.money.data.service.type.CustomerPersonalDetailsInput
import com.telmedor.money.data.service.type.HomeAddressInput
import com.telmedor.money.data.service.type.MailingAddressInput
import com.telmedor.money.data.service.type.OnDemandPayOnboardingInput
import com.telmedor.money.data.service.type.OnboardCustomerInput
import com.telmedor.money.data.service.type.SavingsAccountApplicationInput
import com.telmedor.money.data.service.type.SpendingAccountApplicationInput
import com.telmedor.money.data.service.type.ValidateUsAddressInput
import com.telmedor.money.enrollment.model.BankingProductTypeDomain
import com.telmedor.money.enrollment.model.toData
import javax.inject.Inject
import org.joda.time.LocalDate

class BankingProductOnboardingRepositoryImpl @Inject constructor(
    private val apolloService: ApolloService
) : BankingProductOnboardingRepository {

    /**
     * Hands every argument to buildOnboardCustomerInput without changing it, so all null handling
     * for this request happens in that builder.
     */
    override suspend fun onboardCustomer(
        source: BankingProductOnboardingSource,
        consentToDiscloseSsnVerification: Boolean,
        deviceRiskUUID: String?,
        phoneNumber: String,
        occupationCategoryCode: String,
        birthday: LocalDate?,
        homeAddressInfo: OnboardingHomeAddressInfo?,
        savingsElectedAmount: Double?,
        spendingMailingAddress: BankingBridgeAddress?
    ): Result<OnboardCustomerMutation.Data> {
        val mutation = OnboardCustomerMutation(
            buildOnboardCustomerInput(
                onboardingSource = source,
                consentToDiscloseSsnVerification = consentToDiscloseSsnVerification,
                deviceRiskUUID = deviceRiskUUID,
                phoneNumber = phoneNumber,
                occupationCategoryCode = occupationCategoryCode,
                birthday = birthday,
                homeAddressInfo = homeAddressInfo,
                savingsElectedAmount = savingsElectedAmount,
                spendingMailingAddress = spendingMailingAddress
            )
        )
        // classifyForBankingSlo runs on the Result after unpacking, so it sees both transport
        // failures and data-unpacking failures.
        return apolloService.mutateAndUnpackDataResult(mutation).classifyForBankingSlo()
    }

    /**
     * Unlike onboardCustomer, this request carries no birthday, address or account applications,
     * and the phone number may be null.
     */
    override suspend fun onboardCustomerToODP(
        consentToDiscloseSsnVerification: Boolean,
        deviceRiskUUID: String?,
        occupationCategoryCode: String,
        source: com.telmedor.money.banking.domain.entities.onboarding.BankingProductOnboardingSource,
        phoneNumber: String?
    ): Result<OnboardCustomerToOnDemandPayMutation.Data> {
        val mutation = OnboardCustomerToOnDemandPayMutation(
            input = OnDemandPayOnboardingInput(
                consentToDiscloseSsnVerification = consentToDiscloseSsnVerification,
                deviceSessionId = Optional.presentIfNotNull(deviceRiskUUID),
                occupationCategoryCode = occupationCategoryCode,
                onboardingSource = source.toServerSource(),
                phone = BankingBridgePhoneInput(
                    callingCode = CALLING_CODE,
                    countryCode = CountryCode.US,
                    number = phoneNumber.orEmpty()
                )
            )
        )
        return apolloService.mutateAndUnpackDataResult(mutation).classifyForBankingSlo()
    }

    /**
     * Each nullable argument decides whether its section is sent: birthday, homeAddressInfo,
     * savingsElectedAmount and spendingMailingAddress each become Absent when null.
     */
    private fun buildOnboardCustomerInput(
        onboardingSource: BankingProductOnboardingSource,
        consentToDiscloseSsnVerification: Boolean,
        deviceRiskUUID: String?,
        phoneNumber: String,
        occupationCategoryCode: String,
        birthday: LocalDate?,
        homeAddressInfo: OnboardingHomeAddressInfo?,
        savingsElectedAmount: Double?,
        spendingMailingAddress: BankingBridgeAddress?
    ) = OnboardCustomerInput(
        consentToDiscloseSsnVerification = consentToDiscloseSsnVerification,
        deviceSessionId = Optional.presentIfNotNull(deviceRiskUUID),
        onboardingSource = onboardingSource.toServerSource(),
        personalDetails = CustomerPersonalDetailsInput(
            birthday = Optional.presentIfNotNull(birthday?.toISO8601Date()),
            homeAddress = Optional.presentIfNotNull(
                homeAddressInfo?.let {
                    // effectiveFrom is a required string here, so a null date conversion is sent
                    // as an empty string rather than leaving the field out.
                    HomeAddressInput(
                        address = AddressInput(
                            city = it.address.city,
                            state = it.address.state,
                            street1 = it.address.street1,
                            street2 = Optional.presentIfNotNull(it.address.street2),
                            zip = it.address.zip
                        ),
                        courtesy = Optional.presentIfNotNull(it.courtesy),
                        effectiveFrom = it.effectiveFrom.toISO8601Date() ?: ""
                    )
                }
            ),
            occupationCategoryCode = occupationCategoryCode,
            phone = BankingBridgePhoneInput(
                callingCode = CALLING_CODE,
                countryCode = CountryCode.US,
                number = phoneNumber
            )
        ),
        savingsAccountApplication = Optional.presentIfNotNull(
            savingsElectedAmount?.let {
                // For example, savingsElectedAmount 50.0 sends a savings application with
                // electedSavingsAmount 50.0, while null sends no savings application at all.
                SavingsAccountApplicationInput(electedSavingsAmount = it)
            }
        ),
        spendingAccountApplication = Optional.presentIfNotNull(
            spendingMailingAddress?.let {
                // A spending account application is sent only when a mailing address is given, and
                // the application holds nothing but that address.
                SpendingAccountApplicationInput(
                    mailingAddress = MailingAddressInput(
                        city = it.city,
                        state = it.state,
                        street1 = it.street1,
                        street2 = Optional.presentIfNotNull(it.street2),
                        zip = it.zip
                    )
                )
            }
        )
    )

    /**
     * Unlike the onboarding calls, the result is neither wrapped in Result nor passed through
     * classifyForBankingSlo; only street2 is optional in the input.
     */
    override suspend fun validateUsAddress(address: BankingBridgeAddress) = apolloService.mutateAndUnpackData(
        ValidateUsAddressMutation(
            input = ValidateUsAddressInput(
                city = address.city,
                state = address.state,
                street1 = address.street1,
                street2 = Optional.presentIfNotNull(address.street2),
                zip = address.zip
            )
        )
    )

    override suspend fun getCustomerDetails() =
        apolloService.queryAndUnpackData(BankingCustomerPersonalDetailsQuery())

    /**
     * The product type is always sent as present after being mapped with toData, so the query
     * never goes out without one.
     */
    override suspend fun getTermsAndAgreements(
        productType: BankingProductTypeDomain
    ) = apolloService.queryAndUnpackData(
        query = BankingProductTermsQuery(
            input = Optional.present(productType.toData())
        )
    )

    companion object {
        // Both onboarding mutations send this calling code paired with CountryCode.US, whatever
        // phone number they are given.
        private const val CALLING_CODE = "1"
    }
}
