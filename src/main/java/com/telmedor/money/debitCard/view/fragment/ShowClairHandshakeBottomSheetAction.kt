/*
 * Swaps the scaffold's bottom drawer content for the Clair handshake sheet when invoked. The sheet
 * shows the current onboarding state. Its privacy link opens the URL held in the offering details.
 * Its continue button logs the tap and then asks the onboarding view model to apply for earned
 * wage access. Both State holders are read inside the drawer content and click handlers, so the
 * latest values are used rather than those present when the action was built.
 */
package com.telmedor.money.debitCard.view.fragment

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.android.tools.openURL
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairHandshakeBottomSheet

class ShowClairHandshakeBottomSheetAction(
    private val scaffoldViewModel: GustoScaffoldViewModel,
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val onboardingState: State<EWAOnboardingState?>,
) : () -> Unit {
    override fun invoke() {
        scaffoldViewModel.updateBottomDrawer { bottomDrawer ->
            bottomDrawer.copyWithContent {
                // This is read each time the content lambda runs, and a null state falls back to
                // Idle.
                val state = onboardingState.value
                // If the offering details or their privacy policy URL are null, the privacy link
                // does nothing. Continue records analytics before the application request starts.
                ClairHandshakeBottomSheet(
                    onboardingState = state ?: EWAOnboardingState.Idle,
                    onPrivacyPolicyClicked = {
                        onboardingUI.value?.clairPrivacyPolicy?.let { url ->
                            context.openURL(url)
                        }
                    },
                    onContinueToClair = {
                        earnedWageAccessAnalytics.tapContinueToClair()
                        viewModel.applyForEarnedWageAccess()
                    },
                    analytics = earnedWageAccessAnalytics,
                )
            }
        }
    }

}
