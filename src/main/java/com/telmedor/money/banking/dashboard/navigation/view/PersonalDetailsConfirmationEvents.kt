/*
 * Maps confirm-details screen callbacks to analytics. Appearing and tapping confirm each send one
 * event, while phone and occupation edits send none.
 */
package com.telmedor.money.banking.dashboard.navigation.view

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents

internal class PersonalDetailsConfirmationEvents(private val analytics: ODPExternalAccountOnboardingAnalyticsImpl) :
    PersonalDetailsConfirmationScreenEvents {
    override fun onAppear() {
        analytics.viewConfirmDetailsScreen()
    }

    override fun onPhoneChanged() {
        // Not tracked.
    }

    override fun onOccupationChanged() {
        // Not tracked.
    }

    override fun tapConfirm() {
        analytics.tapPrimaryCTAConfirmDetailsScreen()
    }
}
