/*
 * A click action that opens the Clair privacy policy URL taken from the current offering details,
 * and does nothing if the details or the URL are null.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.content.Context

import androidx.compose.runtime.State

import com.telmedor.android.tools.openURL
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails

class OpenPrivacyPolicyAction(
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        onboardingUI.value?.clairPrivacyPolicy?.let { context.openURL(url = it) }
    }
}
