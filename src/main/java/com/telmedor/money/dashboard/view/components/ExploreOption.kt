/*
 * Enumerates the explore actions, each bound to title, subtitle and icon resources that a sheet
 * can render directly.
 */
package com.telmedor.money.dashboard.view.components

import com.telmedor.money.dashboard.R

/** Actions surfaced in the low/medium funding bottom sheet. */
enum class ExploreOption(
    val titleRes: Int,
    val subtitleRes: Int,
    val iconRes: Int,
) {
    /**
     * Declaration order sets each constant's ordinal, and entries() and values() list the
     * constants in this order.
     */
    PayrollBridge(
        titleRes = R.string_2.money_explore_options_bridge_title,
        subtitleRes = R.string_2.money_explore_options_bridge_subtitle,
        iconRes = R.drawable.ic_nest_egg,
    ),
    AdjustBills(
        titleRes = R.string_2.money_explore_options_bills_title,
        subtitleRes = R.string_2.money_explore_options_bills_subtitle,
        iconRes = R.drawable.ic_bills_adjustments,
    ),
    ConnectAccounts(
        titleRes = R.string_2.money_explore_options_accounts_title,
        subtitleRes = R.string_2.money_explore_options_accounts_subtitle,
        iconRes = R.drawable.ic_missing_accounts,
    ),
    /**
     * MoveMoney reuses the ConnectAccounts icon, so these two rows share an icon and differ only
     * in their text.
     */
    MoveMoney(
        titleRes = R.string_2.money_explore_options_move_money_title,
        subtitleRes = R.string_2.money_explore_options_move_money_subtitle,
        iconRes = R.drawable.ic_missing_accounts,
    ),
}
