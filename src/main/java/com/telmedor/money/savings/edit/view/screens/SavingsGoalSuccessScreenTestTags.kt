/*
 * Holds the tag UI tests use to find the success screen root.
 */
package com.telmedor.money.savings.edit.view.screens

class SavingsGoalSuccessScreenTestTags {
    companion object {
        const val SCREEN_ROOT: String = "savings_goal_success_screen_root"
    }
}
