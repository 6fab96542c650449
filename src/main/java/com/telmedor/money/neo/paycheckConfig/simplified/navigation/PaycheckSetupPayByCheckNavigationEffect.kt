/*
 * Decides where a pay-by-check choice leads. If the caller marks the user as eligible and the
 * upsell feature flag is on, it goes to the paper-check debit upsell route. Otherwise it ends the
 * onboarding chapter and reports that pay setup is complete.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.navigation.NavHostController
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

internal class PaycheckSetupPayByCheckNavigationEffect(
    private val isEligibleForUpsell: Boolean,
    private val navController: NavHostController,
    private val viewModel: PaycheckSetupNavigationViewModel,
    private val onPaySetupComplete: () -> Unit,
) {

    suspend operator fun invoke() {
        if (isEligibleForUpsell && WalletFeatureFlags.FLAG_PAPER_CHECK_GSA_UPSELL.isActive) {
            navController.navigate(PaycheckSetupRoute.PAPER_CHECK_DEBIT_UPSELL.route)
        } else {
            // The chapter is finished first, so onPaySetupComplete runs only after
            // finishOnboardingChapter returns.
            viewModel.finishOnboardingChapter()
            onPaySetupComplete()
        }
    }
}
