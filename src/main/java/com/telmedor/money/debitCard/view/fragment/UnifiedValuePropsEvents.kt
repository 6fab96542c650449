/*
 * Turns unified value props screen events into earned wage access analytics. Appearing, learn
 * more, let's do it and maybe later each call exactly one matching analytics method, with nothing
 * else happening.
 */
package com.telmedor.money.debitCard.view.fragment

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

class UnifiedValuePropsEvents(private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics) :
    UnifiedValuePropsScreenEvents {
    override fun onAppear() {
        earnedWageAccessAnalytics.viewUnifiedODPValueProp()
    }

    override fun tapLearnMore() {
        earnedWageAccessAnalytics.learnMoreAboutClairODPUnifiedScreenTapped()
    }

    override fun tapLetsDoIt() {
        earnedWageAccessAnalytics.letsDoItButtonTappedODPUnifiedScreenTapped()
    }

    override fun tapMaybeLater() {
        earnedWageAccessAnalytics.maybeLaterButtonTappedODPUnifiedScreenTapped()
    }

}
