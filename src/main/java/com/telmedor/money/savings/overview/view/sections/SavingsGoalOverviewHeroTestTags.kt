/*
 * Collects the string test tags for the savings goal overview's loader, error, content and
 * error-button states in a companion object, so callers use them without an instance.
 */
package com.telmedor.money.savings.overview.view.sections

/**
 * Holds the test tags for the sections
 */
class SavingsGoalOverviewHeroTestTags {
    companion object {
        const val OVERVIEW_LOADER = "savings_goal_overview_loader"
        const val OVERVIEW_ERROR = "savings_goal_overview_error"
        const val OVERVIEW_CONTENT = "savings_goal_overview_content"
        const val OVERVIEW_ERROR_BUTTON = "savings_goal_overview_error_button"
    }
}
