/*
 * Sends analytics events when the confirm-details screen appears and when its confirm button is
 * tapped, while occupation and phone edits send nothing.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import com.telmedor.money.banking.earnedWageAccess.analytics.ODPExternalAccountOnboardingAnalyticsImpl
import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents

internal class ConfirmDetailsEvents(private val analytics: ODPExternalAccountOnboardingAnalyticsImpl) :
    PersonalDetailsConfirmationScreenEvents {
    /**
     * Only appearing and confirming are tracked; these two edit events are no-ops.
     */
    override fun onOccupationChanged() = Unit
    override fun onPhoneChanged() = Unit
    override fun onAppear() {
        analytics.viewConfirmDetailsScreen()
    }

    override fun tapConfirm() {
        analytics.tapPrimaryCTAConfirmDetailsScreen()
    }
}
