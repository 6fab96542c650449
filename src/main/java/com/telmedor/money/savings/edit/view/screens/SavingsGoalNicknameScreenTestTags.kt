/*
 * Holds the test tag placed on the nickname screen's title text.
 */
package com.telmedor.money.savings.edit.view.screens

class SavingsGoalNicknameScreenTestTags {

    companion object {
        const val SCREEN_ROOT = "savings_goal_nickname_screen_root"
    }
}
