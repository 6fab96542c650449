/*
 * Constant test tag strings for the list-style dashboard's outage layout, error layout, section
 * title and savings-goal creation element.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

object BankingAccountsDashboardListStyleTestTags {
    const val OUTAGE_LAYOUT = "accounts_list_style_outage_layout"
    const val ERROR_LAYOUT = "accounts_list_style_error_layout"
    const val SECTION_TITLE = "accounts_list_style_section_title"
    const val CREATE_SAVINGS_GOAL = "accounts_list_style_create_savings_goal"
}
