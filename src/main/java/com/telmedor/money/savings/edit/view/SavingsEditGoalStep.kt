/*
 * Lists the edit-goal steps, each carrying the route string the nav host registers.
 */
package com.telmedor.money.savings.edit.view

enum class SavingsEditGoalStep(val route: String) {
    OVERVIEW("savingsEditGoalOverview"),
    REASON("savingsEditGoalReason"),
    NICKNAME("savingsEditGoalNickname"),
    TARGET_AMOUNT("savingsEditTargetAmount")
}
