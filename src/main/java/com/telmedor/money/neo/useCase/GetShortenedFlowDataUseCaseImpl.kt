/*
 * Loads the paycheck configuration overview and decides whether the shortened flow applies. It
 * picks one mailing address, preferring the banking customer's mailing address over the employee
 * home address. It returns Eligible only when the eligibility flag is true and an occupation code,
 * a phone number and an address are all present. Otherwise it returns Ineligible.
 */
package com.telmedor.money.neo.useCase

import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.neo.paycheckConfig.domain.model.ShortenedFlowData
import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigurationRepo
import kotlin.coroutines.cancellation.CancellationException

internal class GetShortenedFlowDataUseCaseImpl(private val repo: PaycheckConfigurationRepo) :
    GetShortenedFlowDataUseCase {

    override suspend fun invoke(): Result<ShortenedFlowData> {
        // Any exception from the fetch or the mapping, other than cancellation, is returned as
        // Result.failure instead of propagating.
        return try {
            // A failed fetch surfaces here as an exception, so it ends as a failure rather than as
            // an Ineligible result.
            val data = repo.fetchPaycheckConfigOverview().getOrThrow()

            val occupationCode = data.employee?.draftCashAccountOnboarding?.occupationCategoryCode
            val phoneNumber = data.employee?.phoneNumber
            val cashAddress = data.consumerBankingCustomer?.mailingAddress
            val employeeAddress = data.employee?.homeAddress

            val canonicalAddress =
                when {
                    // prioritize cash address over employee address
                    cashAddress != null ->
                        BankingBridgeAddress(
                            city = cashAddress.city,
                            state = cashAddress.state,
                            street1 = cashAddress.street1,
                            street2 = cashAddress.street2,
                            zip = cashAddress.zip
                        )
                    // The home address is used only when city, state, street1 and zip are all
                    // non-null, while street2 may be null. The cash address is copied field by
                    // field without these checks.
                    employeeAddress != null -> {
                        val city = employeeAddress.city
                        val state = employeeAddress.state
                        val street1 = employeeAddress.street1
                        val zip = employeeAddress.zip

                        if (city != null && state != null && street1 != null && zip != null) {
                            BankingBridgeAddress(
                                city = city,
                                state = state,
                                street1 = street1,
                                street2 = employeeAddress.street2,
                                zip = zip
                            )
                        } else {
                            null
                        }
                    }
                    else -> null
                }

            // Example: the flag is true and the code and phone are present, but there is no cash
            // address and the home address lacks zip. canonicalAddress is then null, so the result
            // is Ineligible.
            val shortenedFlowData =
                if (
                    data.employee?.draftCashAccountOnboarding?.isShortenedFlowEligible == true &&
                    occupationCode != null &&
                    phoneNumber != null &&
                    canonicalAddress != null
                ) {
                    ShortenedFlowData.Eligible(
                        occupationCategory = OccupationCategory(occupationCode, ""),
                        phoneNumber = phoneNumber,
                        mailingAddress = canonicalAddress
                    )
                } else {
                    ShortenedFlowData.Ineligible
                }

            Result.success(shortenedFlowData)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as an
            // ordinary failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
