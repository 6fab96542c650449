package com.telmedor.money.pay.tracker.view

import android.content.Context
import androidx.compose.runtime.State
import com.telmedor.android.tools.openURL
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails

class OpenClairPrivacyPolicy(
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Reads the State when clicked, so the latest details are used. Null details or a null
        // policy URL does nothing.
        onboardingUI.value?.clairPrivacyPolicy?.let { it -> context.openURL(it) }
    }
}
