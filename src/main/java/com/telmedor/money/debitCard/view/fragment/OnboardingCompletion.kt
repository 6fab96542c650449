/*
 * Finishes onboarding after a successful application. When the onboarding state is
 * ApplicationSuccess and an embed URL is present, it launches Clair, calls the dismiss callback,
 * clears the bottom drawer and resets the view model, in that order. Both states are read when the
 * call runs, so they must already hold their final values. If either check fails, nothing happens.
 */
package com.telmedor.money.debitCard.view.fragment

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State

import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.OdpOnboardingType
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

import kotlinx.coroutines.CoroutineScope

internal class OnboardingCompletion(
    private val onboardingState: State<EWAOnboardingState>,
    private val embedUrlState: State<String?>,
    private val activity: ComponentActivity?,
    private val tag: String,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The state is copied into a local because a smart cast cannot hold on the State property
        // itself.
        val currentOnboardingState = onboardingState.value
        if (currentOnboardingState is EWAOnboardingState.ApplicationSuccess) {
            // A null URL skips every step below, including the drawer clear and the view-model
            // reset.
            embedUrlState.value?.let { embedUrl ->
                // Clair can only be launched with an activity available
                if (activity != null) {
                    ClairHelper.launchClair(activity, embedUrl, odpOnboardingType.toClairOnboardingType())
                }
                // This runs whether Clair launched or not, and its Boolean result is ignored.
                onOnboardingDismissed?.invoke()
                // The drawer is replaced with a default state, not copied, so its current content
                // is dropped.
                scaffoldViewModel.updateBottomDrawer { GustoBottomDrawerState() }
                viewModel.reset()
            }
        }
    }
}
