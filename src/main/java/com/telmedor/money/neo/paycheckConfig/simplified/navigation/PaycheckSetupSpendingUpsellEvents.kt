/*
 * Reports spending upsell screen events under both the value-props and the new value-props
 * analytics names. It also sends a matching spending account event through the view model.
 * Appearing records the upsell view, continue records the get-started click and later records the
 * skip click.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.banking.onboarding.common.view.screen.SpendingSocialUpsellScreenEvents
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.money.neo.analytics.PaycheckSetupChapterAnalytics
import com.telmedor.money.neo.paycheckConfig.simplified.viewModel.PaycheckSetupNavigationViewModel

class PaycheckSetupSpendingUpsellEvents(
    private val analytics: PaycheckSetupChapterAnalytics,
    private val viewModel: PaycheckSetupNavigationViewModel,
) : SpendingSocialUpsellScreenEvents {
    override fun onAppear() {
        analytics.viewPageSpendAccountValueProps()
        analytics.viewPageNewSpendAccountValueProps()
        viewModel.trackSpendingAccountEvent(SpendingAccountEvent.VIEWED_CASH_ACCOUNT_UPSELL)
    }

    override fun tapContinue() {
        analytics.tapValuePropsContinue()
        analytics.tapValueNewPropsContinue()
        // Like the other handlers, this logs both analytics events before it makes the view model
        // tracking call.
        viewModel.trackSpendingAccountEvent(SpendingAccountEvent.SPENDING_ACCOUNT_UPSELL_GET_STARTED_CLICKED)
    }

    override fun tapLater() {
        analytics.tapValuePropsLater()
        analytics.tapValueNewPropsLater()
        viewModel.trackSpendingAccountEvent(SpendingAccountEvent.SPENDING_ACCOUNT_UPSELL_SKIP_CLICKED)
    }
}
