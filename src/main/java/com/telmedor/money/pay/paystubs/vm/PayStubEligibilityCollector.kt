/*
 * Reads the consumer banking onboarding status and, only on a success resource, publishes spending
 * account details and sets upsell eligibility in the view model; other resources change nothing.
 */
package com.telmedor.money.pay.paystubs.vm

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.money.data.service.ConsumerBankingProductOnboardingStatusQuery
import com.telmedor.money.pay.paystubs.model.SpendingAccountDetailsUI
import com.telmedor.money.pay.paystubs.model.SpendingOnboardingStatus

import kotlinx.coroutines.flow.FlowCollector

class PayStubEligibilityCollector(
    private val model: PayStubViewModel,
) : FlowCollector<RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data>> {
    override suspend fun emit(resource: RepoResource<ConsumerBankingProductOnboardingStatusQuery.Data>) {
        if (resource is SuccessResource) {
            val employeeId = resource.payload?.employee?.id

            // If any link in this chain is missing, the name is null and is passed to fromValue as
            // is.
            val spendingAccountStatus = resource.payload?.savings?.onboardingStatus?.spendingOnboardingStatus?.name
            val onboardingStatus = SpendingOnboardingStatus.fromValue(spendingAccountStatus)

            // Only the employee id and onboarding status are filled in here; the other fields are
            // null or false.
            val details = SpendingAccountDetailsUI(
                employeeId,
                null,
                onboardingStatus,
                null,
                false
            )
            model._spendingAccountDetails.postValue(details)
            // Eligibility is read from the local details object rather than the posted value, so
            // it does not wait for the post to land.
            model.run {
                postPaydayUpsellState = postPaydayUpsellState.copy(
                    isEligible = details.onboardingStatus == SpendingOnboardingStatus.ELIGIBLE
                )
            }
        }
    }
}
