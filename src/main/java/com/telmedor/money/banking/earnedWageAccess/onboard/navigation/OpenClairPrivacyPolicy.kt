/*
 * Click handler that opens the Clair privacy policy link from the offering details.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.android.tools.openURL
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails

internal class OpenClairPrivacyPolicy(
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The state is read at tap time, so the latest details are used. Nothing happens while the
        // details or the link are null.
        onboardingUI.value?.clairPrivacyPolicy?.let {
            context.openURL(it)
        }
    }
}
