/*
 * Pairs each success alert with a title and a description string resource; both alerts share one
 * title and differ only in description.
 */
package com.telmedor.money.banking.dashboard.model

import androidx.annotation.StringRes
import com.telmedor.money.banking.R

enum class SuccessAlertType(
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int
) {
    ADD_CARD(
        titleRes = R.string.wallet_dashboard_success,
        descRes = R.string.wallet_dashboard_success_banner_add_card
    ),
    LINK_ACCOUNT(
        titleRes = R.string.wallet_dashboard_success,
        descRes = R.string.wallet_dashboard_success_banner_link_account
    )
}
