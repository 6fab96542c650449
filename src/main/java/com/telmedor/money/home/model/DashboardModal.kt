package com.telmedor.money.home.model

import com.telmedor.foundation.analytics.model.AnalyticsPage

/**
 * The dashboard modals the home screen opens itself; [value] is the server's modal type name and
 * [page] the analytics page the modal's views and taps are recorded under.
 */
enum class DashboardModal(val value: String, val page: AnalyticsPage) {
    ROUND_UP_SAVINGS_UPSELL("ROUND_UP_SAVINGS_UPSELL", AnalyticsPage("RoundUpSavingsUpsellModal")),
    SPENDING_ACCOUNT_AUTO_FUND_UPSELL("SPENDING_ACCOUNT_AUTO_FUND_UPSELL", AnalyticsPage("SpendingAccountAutoFundUpsellModal")),
    CARD_ACTIVATION("CARD_ACTIVATION", AnalyticsPage("CardActivationModal")),
    ;

    companion object {
        /** The modal for a server type name, or null for a type the home screen does not open. */
        fun getStatus(value: String): DashboardModal? = entries.firstOrNull { it.value == value }
    }
}
