/*
 * Holds one month's spending insight: its display name, total and category rows.
 */
package com.telmedor.money.debit.model.spending

data class SpendingInsightUI(
    val monthDisplayName: String,
    val totalAmount: String,
    val categoryInsights: List<SpendingInsightCategoryUI>
)
