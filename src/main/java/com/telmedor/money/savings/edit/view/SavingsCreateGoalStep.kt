/*
 * Lists the creation flow's steps in order, each with its route and progress fraction.
 */
package com.telmedor.money.savings.edit.view

internal enum class SavingsCreateGoalStep(
    val route: String, val progress: Float?
) {
    REASON("savingsGoalReason", 0.2f),
    NICKNAME("savingsGoalNickname", 0.4f),
    AUTOFUND("savingsGoalAutofund", 0.6f),
    TARGET_AMOUNT("savingsGoalTargetAmount", 0.8f),
    /**
     * Null progress marks the final step.
     */
    SUCCESS("savingsGoalSuccess", null)
}
