/*
 * Builds a DisposableEffectResult so the EarnedWageAccessOnboardingViewModel it holds is reset
 * when the effect is disposed, which lets an instance be passed directly as the effect lambda of
 * DisposableEffect.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel

/**
 * Factory for [EwaOnboardingViewModelResetEffect] used with [DisposableEffect].
 */
internal class EwaOnboardingResetEffectFactory(
    private val ewaOnboardingViewModel: EarnedWageAccessOnboardingViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The scope is not used and nothing runs on entry, so the reset happens only when the effect
     * leaves composition or its keys change.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        EwaOnboardingViewModelResetEffect(
            ewaOnboardingViewModel = ewaOnboardingViewModel,
        )
}
