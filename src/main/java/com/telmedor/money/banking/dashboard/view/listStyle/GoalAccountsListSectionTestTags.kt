/*
 * Holds constant test tag strings for the goal accounts list section.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

object GoalAccountsListSectionTestTags {
    const val UPSELL_HEADER_ITEM = "savings_upsell_header_item"
    const val GOAL_ACCOUNT_ITEM = "goal_account_item_"
    const val GOAL_ACCOUNT_LIST = "goal_account_list"
}
