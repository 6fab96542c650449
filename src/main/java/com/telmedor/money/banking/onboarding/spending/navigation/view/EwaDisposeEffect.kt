/*
 * Supplies the body of a Compose DisposableEffect. Its setup does nothing, and its cleanup calls
 * reset on the EWA onboarding ViewModel. The reset therefore runs when the effect leaves the
 * composition or restarts because its keys changed.
 */
package com.telmedor.money.banking.onboarding.spending.navigation.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Resets the EWA onboarding ViewModel when the effect leaves the composition.
 */
internal class EwaDisposeEffect(
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                // Reset runs only on dispose, never when the effect starts.
                ewaOnboardingViewModel.reset()
            }
        }
    }
}
