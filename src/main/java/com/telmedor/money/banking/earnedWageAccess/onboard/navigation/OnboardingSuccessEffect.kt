/*
 * Suspending effect that acts on the current onboarding state. Only when the state is
 * ApplicationSuccess and an embed URL is present does it run its steps, in order: launch the Clair
 * widget, notify the dismissal callback, clear the bottom drawer and reset the view model. Any
 * other state, or a null URL, leaves everything untouched.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper

class OnboardingSuccessEffect(
    private val onboardingState: State<EWAOnboardingState>,
    private val embedUrl: State<String?>,
    private val activity: ComponentActivity?,
    private val tag: String,
    private val onOnboardingDismissed: (() -> Boolean)?,
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val odpOnboardingType: OdpOnboardingType,
) {
    suspend operator fun invoke() {
        when (onboardingState.value) {
            EWAOnboardingState.ApplicationSuccess -> {
                // On success with no embed URL yet, nothing is launched, cleared or reset.
                embedUrl.value?.let { url ->
                    activity?.let {
                        ClairHelper.launchClair(
                            activity = it,
                            embeddedWidgetUrl = url,
                            onboardingType = odpOnboardingType.toClairOnboardingType(),
                        )
                    } ?: Log.e(tag = tag, message = "Activity is null")
                    // The Boolean returned by the callback is discarded, and a null callback is
                    // skipped.
                    onOnboardingDismissed?.invoke()
                    // Clear the bottom drawer once the application has gone through
                    scaffoldViewModel.updateBottomDrawer { GustoBottomDrawerState() }
                    viewModel.reset()
                }
            }

            else -> {
                // no op
            }
        }
    }
}
