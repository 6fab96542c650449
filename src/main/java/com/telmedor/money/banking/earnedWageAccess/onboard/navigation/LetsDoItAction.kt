/*
 * Handles the "Let's do it" tap: it logs the tap, then swaps the scaffold's bottom drawer content
 * for the Clair handshake sheet. The sheet's callbacks read the state holders only when tapped, so
 * they use current values. Continuing logs a second event and asks the view model to apply.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.android.tools.openURL
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairHandshakeBottomSheet

internal class LetsDoItAction(
      private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
      private val scaffoldViewModel: GustoScaffoldViewModel,
      private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
      private val context: Context,
      private val viewModel: EarnedWageAccessOnboardingViewModel,
      private val onboardingState: State<EWAOnboardingState>,
) : () -> Unit {
    override fun invoke() {
        // Logged before the drawer changes, so every tap is counted even if the sheet is never
        // used.
        earnedWageAccessAnalytics.tapLetsDoIt()
        scaffoldViewModel.updateBottomDrawer { drawerContent ->
            drawerContent.copyWithContent {
                // The privacy link does nothing when the UI details or their policy URL are null;
                // onboardingState.value is read as this content is built.
                ClairHandshakeBottomSheet(
                      onboardingState = onboardingState.value,
                      onPrivacyPolicyClicked = { onboardingUI.value?.clairPrivacyPolicy?.let { context.openURL(it) } },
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
