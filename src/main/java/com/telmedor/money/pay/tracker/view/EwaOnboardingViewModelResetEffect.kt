package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.DisposableEffectResult
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Resets the Earned Wage Access onboarding view model when the enclosing composable
 * is disposed.
 */
internal class EwaOnboardingViewModelResetEffect(
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
) : DisposableEffectResult {
    /**
     * This runs each time the effect leaves composition or its keys change, not only when the
     * screen is closed.
     */
    override fun dispose() {
        ewaOnboardingViewModel.reset()
    }
}
