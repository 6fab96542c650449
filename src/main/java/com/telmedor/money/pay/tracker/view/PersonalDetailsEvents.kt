/*
 * Maps the confirmation screen's tracking hooks onto analytics calls; only appearance and confirm
 * taps are recorded.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents

class PersonalDetailsEvents(
    private val analytics: ODPExternalAccountOnboardingAnalyticsImpl,
) : PersonalDetailsConfirmationScreenEvents {
    override fun onAppear() {
        analytics.viewConfirmDetailsScreen()
    }

    override fun tapConfirm() {
        analytics.tapPrimaryCTAConfirmDetailsScreen()
    }

    /**
     * Occupation and phone edits send no analytics event; both hooks do nothing.
     */
    override fun onOccupationChanged() = Unit

    override fun onPhoneChanged() = Unit
}
