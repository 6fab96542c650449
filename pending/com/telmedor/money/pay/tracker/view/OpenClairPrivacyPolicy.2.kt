package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State

import com.telmedor.android.tools.openURL
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails

/**
 * Opens Clair's privacy policy when the onboarding UI details provide one.
 */
class OpenClairPrivacyPolicy(
  private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
  private val context: Context,
) : () -> Unit {
  /**
   * Reads the state when tapped; null details or a null policy URL make this a no-op.
   */
  override fun invoke() {
    val uiDetails = onboardingUI.value
    uiDetails?.clairPrivacyPolicy?.let { policyUrl ->
      context.openURL(policyUrl)
    }
  }
}
