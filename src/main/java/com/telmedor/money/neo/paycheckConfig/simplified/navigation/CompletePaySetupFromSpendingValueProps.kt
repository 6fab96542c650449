/*
 * Finishes the onboarding chapter on the view model first and only then runs the caller's
 * completion callback, from a coroutine.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

suspend fun completePaySetupFromSpendingValueProps(
    viewModel: PaycheckSetupNavigationViewModel,
    onPaySetupComplete: () -> Unit,
) {
    viewModel.finishOnboardingChapter()
    onPaySetupComplete.invoke()
}
