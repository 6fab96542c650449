/*
 * Runs when the user taps "Let's do it". It records the tap, then puts a Clair handshake sheet in
 * the scaffold's bottom drawer. The sheet's privacy-policy tap opens the policy link. Its continue
 * tap records analytics and starts the Earned Wage Access application through the onboarding view
 * model.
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

/**
 * Implementing () -> Unit lets an instance be passed directly wherever a plain click callback is
 * expected.
 */
class LetsDoItAction(
  private val analytics: EarnedWageAccessAnalytics,
  private val scaffoldViewModel: GustoScaffoldViewModel,
  private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
  private val context: Context,
  private val viewModel: EarnedWageAccessOnboardingViewModel,
  private val onboardingState: State<EWAOnboardingState>,
) : () -> Unit {
  override fun invoke() {
    analytics.tapLetsDoIt()

    scaffoldViewModel.updateBottomDrawer {
      it.copyWithContent {
        ClairHandshakeBottomSheet(
          onboardingState = onboardingState.value,
          onPrivacyPolicyClicked = {
            val clairPrivacyPolicy = onboardingUI.value?.clairPrivacyPolicy

            clairPrivacyPolicy?.let {
              // onboardingUI is read when the link is tapped, not when the sheet is built. If no
              // policy URL has loaded yet, the tap does nothing.
              context.openURL(it)
            }
          },
          onContinueToClair = {
            analytics.tapContinueToClair()
            viewModel.applyForEarnedWageAccess()
          },
          analytics = analytics,
        )
      }
    }
  }
}
