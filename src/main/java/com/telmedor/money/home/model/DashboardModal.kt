package com.telmedor.money.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.foundation.analytics.model.AnalyticsPage
import com.telmedor.money.R

/**
 * The dashboard modals the home screen opens itself; [value] is the server's modal type name and
 * [page] the analytics page the modal's views and taps are recorded under.
 */
enum class DashboardModal(val value: String, val page: AnalyticsPage) {
    ROUND_UP_SAVINGS_UPSELL("ROUND_UP_SAVINGS_UPSELL", AnalyticsPage("RoundUpSavingsUpsellModal")),
    SPENDING_ACCOUNT_AUTO_FUND_UPSELL("SPENDING_ACCOUNT_AUTO_FUND_UPSELL", AnalyticsPage("SpendingAccountAutoFundUpsellModal")),
    CARD_ACTIVATION("CARD_ACTIVATION", AnalyticsPage("CardActivationModal")),
    ;

    /** Drawer content for the modals NavActivity shows in its call-to-action drawer. */
    val isLargeIcon: Boolean get() = this == CARD_ACTIVATION

    @get:DrawableRes
    val iconRes: Int get() = if (this == CARD_ACTIVATION) R.drawable.ic_card else R.drawable.ic_wb_money_wave

    @get:StringRes
    val titleRes: Int? get() = when (this) {
        SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> R.string.dashboard_modal_autofund_title
        CARD_ACTIVATION -> R.string.dashboard_modal_card_activation_title
        ROUND_UP_SAVINGS_UPSELL -> null
    }

    @get:StringRes
    val messageRes: Int? get() = when (this) {
        SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> R.string.dashboard_modal_autofund_message
        CARD_ACTIVATION -> R.string.dashboard_modal_card_activation_message
        ROUND_UP_SAVINGS_UPSELL -> null
    }

    @get:StringRes
    val primaryCTARes: Int? get() = when (this) {
        SPENDING_ACCOUNT_AUTO_FUND_UPSELL -> R.string.dashboard_modal_autofund_cta
        CARD_ACTIVATION -> R.string.dashboard_modal_card_activation_cta
        ROUND_UP_SAVINGS_UPSELL -> null
    }

    /** None of these modals has a second action, so the drawer hides that button. */
    @get:StringRes
    val secondaryCTARes: Int? get() = null

    companion object {
        /** The modal for a server type name, or null for a type the home screen does not open. */
        fun getStatus(value: String): DashboardModal? = entries.firstOrNull { it.value == value }
    }
}
