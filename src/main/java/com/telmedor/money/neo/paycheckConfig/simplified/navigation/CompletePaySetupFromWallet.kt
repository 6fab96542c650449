/*
 * Ends the onboarding chapter through the view model before invoking the completion callback, so
 * the callback always runs second.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

suspend fun completePaySetupFromWallet(
    viewModel: PaycheckSetupNavigationViewModel,
    onPaySetupComplete: () -> Unit,
) {
    viewModel.finishOnboardingChapter()
    onPaySetupComplete.invoke()
}
