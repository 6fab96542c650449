package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents

/**
 * Analytics event callbacks for the Clair ODP Unified value props screen.
 *
 * Wraps [EarnedWageAccessAnalytics] to forward user interactions on the
 * Value Props screen to analytics tracking.
 */
internal class ClairOdpValuePropsEvents(
    private val analytics: EarnedWageAccessAnalytics,
) : UnifiedValuePropsScreenEvents {
    /**
     * Each callback in this class only forwards to one analytics call. None of them navigates or
     * changes screen state.
     */
    override fun tapLearnMore() {
        analytics.learnMoreAboutClairODPUnifiedScreenTapped()
    }

    override fun tapMaybeLater() {
        analytics.maybeLaterButtonTappedODPUnifiedScreenTapped()
    }

    override fun tapLetsDoIt() {
        analytics.letsDoItButtonTappedODPUnifiedScreenTapped()
    }

    /**
     * One view is recorded per onAppear call.
     */
    override fun onAppear() {
        analytics.viewUnifiedODPValueProp()
    }
}
