/*
 * Turns personal details confirmation screen callbacks into tracking calls and never navigates or
 * changes state. Appear and confirm each log to the detail confirmation analytics and to the
 * chapter analytics, and each records a spending account event through the navigation view model.
 * Occupation and phone edits only record an event.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.onboarding.common.view.screen.PersonalDetailsConfirmationScreenEvents
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

/**
 * Callbacks from the personal details confirmation screen.
 */
class PaycheckSetupPersonalDetailsEvents(
    private val analytics: PaycheckSetupChapterAnalytics,
    private val paycheckSetupNavigationViewModel: PaycheckSetupNavigationViewModel,
) : PersonalDetailsConfirmationScreenEvents {

    override fun onAppear() {
        // Logged on both analytics objects, so one appearance gives two page views plus the
        // spending account event.
        with(analytics.detailConfirmationAnalytics) { viewPagePersonalDetailConfirmation() }
        analytics.viewPageConfirmPersonalDetails()
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(
            SpendingAccountEvent.VIEWED_JOB_ROLE_AND_PHONE_SCREEN
        )
    }

    override fun tapConfirm() {
        // Confirm follows the same pattern as appear: two analytics taps, then one event.
        analytics.detailConfirmationAnalytics.tapButtonPersonalDetailsConfirm()
        analytics.tapConfirmPersonalDetailsContinue()
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(
            SpendingAccountEvent.CLICKED_CONTINUE_PERSONAL_DETAILS
        )
    }

    override fun onOccupationChanged() {
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.EDITED_JOB_ROLE)
    }

    override fun onPhoneChanged() {
        paycheckSetupNavigationViewModel.trackSpendingAccountEvent(SpendingAccountEvent.EDITED_PHONE_NUMBER)
    }
}
