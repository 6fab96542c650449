/*
 * Holds the test tag that marks this screen's root for UI tests.
 */
package com.telmedor.money.savings.edit.view.screens

internal class SavingsGoalReasonScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "savings_goal_reason_screen_root"
    }
}
