/*
 * Holds the tag UI tests use to find the target screen root.
 */
package com.telmedor.money.savings.edit.view.screens

class SavingsGoalTargetScreenTestTags {
    companion object {
        const val SCREEN_ROOT: String = "savings_goal_target_screen_root"
    }
}
