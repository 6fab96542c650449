/*
 * Edit-screen options: savings reasons, an optional per-paycheck cap and suggested amounts.
 */
package com.telmedor.money.savings.edit.model

data class SavingsEditGoalDetailsUI(
    val reasonList: List<String>,
    val maxAmountPerPaycheck: Int?,
    val suggestedAmountList: List<Int>?
)
