/*
 * Holds one test tag string for finding a screen's root.
 */
package com.telmedor.money.savings.edit.view.screens

internal class SavingsGoalAutofundScreenTestTags {
    companion object {
        const val SCREEN_ROOT = "savings_goal_nickname_screen_root"
    }
}
