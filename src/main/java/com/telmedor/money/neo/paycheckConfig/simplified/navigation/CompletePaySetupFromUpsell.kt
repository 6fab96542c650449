/*
 * Runs the same two steps as the other completion helpers: it ends the onboarding chapter, then
 * invokes the completion callback.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

suspend fun completePaySetupFromUpsell(
    viewModel: PaycheckSetupNavigationViewModel,
    onPaySetupComplete: () -> Unit,
) {
    viewModel.finishOnboardingChapter()
    onPaySetupComplete.invoke()
}
