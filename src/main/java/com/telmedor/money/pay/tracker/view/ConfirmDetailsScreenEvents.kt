/*
 * Forwards personal-details confirmation screen events to the onboarding analytics: appearing and
 * tapping confirm each log one event, while occupation and phone edits log nothing.
 */
package com.telmedor.money.pay.tracker.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents

class ConfirmDetailsScreenEvents(private val analytics: ODPExternalAccountOnboardingAnalyticsImpl) :
    PersonalDetailsConfirmationScreenEvents {
    override fun onAppear() {
        analytics.viewConfirmDetailsScreen()
    }

    override fun onOccupationChanged() {
    }

    override fun onPhoneChanged() {
    }

    override fun tapConfirm() {
        analytics.tapPrimaryCTAConfirmDetailsScreen()
    }
}
