package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.android.tools.openURL
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails

/**
 * Opens the Clair privacy policy URL, if the offering details provide one.
 */
internal class OpenClairPrivacyPolicyAction(
    private val onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The State is read when the action runs, not when it is built. A null offering or null
        // URL makes the tap do nothing.
        onboardingUi.value?.clairPrivacyPolicy?.let { context.openURL(it) }
    }
}
