/*
 * Loads the banking customer's personal details through the onboarding repository and maps the
 * query data into a BankingCustomerDetails. invoke hands mapCustomerDetails to toResult, which
 * applies it to the query data. The mapper builds the occupation category list first, then
 * resolves the user's current category against it. Phone and both addresses come from separate
 * nullable parts of the response.
 */
package com.telmedor.money.banking.domain.useCase

import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.network.networkLayerExt.toResult
import com.telmedor.money.banking.data.BankingProductOnboardingRepository
import com.telmedor.money.banking.domain.entities.BankingCustomerDetails
import com.telmedor.money.banking.domain.entities.OccupationCategory
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.data.service.BankingCustomerPersonalDetailsQuery
import javax.inject.Inject

class BankingCustomerDetailsUseCaseImpl @Inject constructor(
    private val repo: BankingProductOnboardingRepository
) : BankingCustomerDetailsUseCase {

    override suspend fun invoke(): RepoResult<BankingCustomerDetails> {
        // The mapper is passed by reference, so toResult decides when it is applied to the query
        // data.
        return repo.getCustomerDetails().toResult(::mapCustomerDetails)
    }

    private fun mapCustomerDetails(
        data: BankingCustomerPersonalDetailsQuery.Data
    ): BankingCustomerDetails {
        val occupationCategories = data.consumerBankingProgram.occupationCategories.map {
            OccupationCategory(code = it.code, name = it.name)
        }
        // Yields null when the wallet, user or code is missing, or when no listed category has
        // that code; if codes repeat, find returns the first match.
        val occupationCategory = data.wallet?.user?.occupationCategoryCode?.let { code ->
            occupationCategories.find { it.code == code }
        }

        return BankingCustomerDetails(
            phone = data.employee?.phoneNumber,
            mailingAddress = data.consumerBankingCustomer?.mailingAddress?.let {
                BankingBridgeAddress(
                    city = it.city,
                    state = it.state,
                    street1 = it.street1,
                    street2 = it.street2,
                    zip = it.zip
                )
            },
            homeAddress = data.employee?.homeAddress?.let {
                // A home address is kept only when street1, city, state and zip are all present,
                // while street2 may be null. For example, a missing zip makes homeAddress null
                // even if the street is set; the mailing address above has no such check.
                if (it.street1 != null && it.city != null && it.state != null && it.zip != null) {
                    BankingBridgeAddress(
                        city = it.city,
                        state = it.state,
                        street1 = it.street1,
                        street2 = it.street2,
                        zip = it.zip
                    )
                } else {
                    null
                }
            },
            currentOccupationCategory = occupationCategory,
            availableOccupationCategories = occupationCategories
        )
    }
}
