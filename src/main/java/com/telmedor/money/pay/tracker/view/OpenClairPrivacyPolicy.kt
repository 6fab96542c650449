/*
 * Callback that opens Clair's privacy policy URL taken from the current onboarding UI details.
 */
package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.android.tools.openURL
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails

internal class OpenClairPrivacyPolicy(
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
) : () -> Unit {
    /**
     * Reads the state at tap time, and if the details or their URL are null, nothing opens.
     */
    override fun invoke() {
        // Open the clair's privacy policy
        onboardingUI.value?.clairPrivacyPolicy?.let { url -> context.openURL(url) }
    }
}
