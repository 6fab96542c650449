/*
 * Reports what the user does on the paper-check debit upsell screen to the navigation view model
 * as spending-account events, so the screen itself holds no tracking logic.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.neo.paycheckConfig.simplified.view.PaperCheckDebitUpsellScreenEvents
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

internal class PaycheckSetupPaperCheckUpsellEvents(
    private val viewModel: PaycheckSetupNavigationViewModel,
) : PaperCheckDebitUpsellScreenEvents {

    /**
     * Runs on every call to onAppear, so a screen that appears more than once records more than
     * one view.
     */
    override fun onAppear() {
        viewModel.trackSpendingAccountEvent(
            SpendingAccountEvent.VIEWED_PAPER_CHECK_SELECTION_SCREEN,
        )
    }

    override fun tapGetDebit() {
        viewModel.trackSpendingAccountEvent(
            SpendingAccountEvent.CLICKED_GSA_PAPER_CHECK_UPSELL,
        )
    }

    /**
     * Choosing paper checks records no event and does nothing else here.
     */
    override fun tapUsePaperChecks() = Unit
}
