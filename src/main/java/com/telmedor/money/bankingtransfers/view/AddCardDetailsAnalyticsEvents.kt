/*
 * Forwards the add-card-details screen's appear and add-debit-card tap callbacks to matching
 * banking transfer analytics calls, with no other work.
 */
package com.telmedor.money.bankingtransfers.view

import com.telmedor.money.banking.connectedAccounts.view.AddCardDetailsScreenEvents
import com.telmedor.money.bankingtransfers.analytics.BankingTransferAnalyticsImpl

class AddCardDetailsAnalyticsEvents(
    private val analytics: BankingTransferAnalyticsImpl
) : AddCardDetailsScreenEvents {

    override fun onAppear() {
        analytics.viewScreenAddCardDetails()
    }

    override fun onAddDebitCardTapped() {
        analytics.tapButtonAddCardDetailsAddDebitCard()
    }
}
