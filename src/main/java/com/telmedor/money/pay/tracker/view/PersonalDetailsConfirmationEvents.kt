package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents

/**
 * @property analytics The analytics implementation for the money onboarding screen events.
 */
internal class PersonalDetailsConfirmationEvents(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : PersonalDetailsConfirmationScreenEvents {

    /**
     * Occupation and phone edits log no analytics events. Only the screen view and the confirm tap
     * are tracked.
     */
    override fun onOccupationChanged() {}
    override fun onPhoneChanged() {}

    /**
     * Called when the screen appears.
     * Logs an event to track when the confirm details screen is viewed.
     */
    override fun onAppear() {
        analytics.viewConfirmDetailsScreen()
    }

    /**
     * Called when the primary CTA is tapped.
     * Logs an event to track when the primary CTA is tapped on the confirm details screen.
     */
    override fun tapConfirm() {
        analytics.tapPrimaryCTAConfirmDetailsScreen()
    }
}
