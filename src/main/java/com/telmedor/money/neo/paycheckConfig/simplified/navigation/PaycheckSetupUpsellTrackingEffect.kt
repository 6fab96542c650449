/*
 * Tracks a direct-deposit upsell view when the payment options include spending and the onboarding
 * status passes isEligible.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.domain.entities.onboarding.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

internal class PaycheckSetupUpsellTrackingEffect(
    private val optionsContainSpending: Boolean,
    private val onboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
    private val viewModel: PaycheckSetupNavigationViewModel,
) {

    operator fun invoke() {
        // A null status makes let give null, which is not equal to true, so nothing is tracked.
        // Because && stops early, isEligible is called only when spending is among the options.
        if (optionsContainSpending && onboardingStatus?.let { isEligible(it) } == true) {
            viewModel.trackSpendingAccountEvent(
                SpendingAccountEvent.VIEWED_GSA_UPSELL_DIRECT_DEPOSIT_SCREEN,
            )
        }
    }
}
