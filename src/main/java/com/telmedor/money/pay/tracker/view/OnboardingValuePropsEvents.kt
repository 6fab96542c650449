/*
 * Reports each value-props screen event to analytics by calling one EarnedWageAccessAnalytics
 * method per event: appear, lets do it, maybe later and learn more. It holds no state beyond the
 * analytics reference and does nothing but record the event, so the screen's navigation for these
 * taps has to come from elsewhere.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

internal class OnboardingValuePropsEvents(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
) : UnifiedValuePropsScreenEvents {

    override fun onAppear() {
        earnedWageAccessAnalytics.viewUnifiedODPValueProp()
    }

    override fun tapLetsDoIt() {
        earnedWageAccessAnalytics.letsDoItButtonTappedODPUnifiedScreenTapped()
    }

    override fun tapMaybeLater() {
        earnedWageAccessAnalytics.maybeLaterButtonTappedODPUnifiedScreenTapped()
    }

    override fun tapLearnMore() {
        earnedWageAccessAnalytics.learnMoreAboutClairODPUnifiedScreenTapped()
    }
}
