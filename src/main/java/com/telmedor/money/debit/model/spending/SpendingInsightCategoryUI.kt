/*
 * Immutable display data for one spending category in a spending insight, tagged with the month
 * and year it covers.
 */
package com.telmedor.money.debit.model.spending

import com.telmedor.money.data.service.type.MonthType

data class SpendingInsightCategoryUI(
    val categoryName: String,
    val categoryTotalAmount: String,
    val categoryIconURL: String,
    val transactionCategoryRawValue: String,
    val showAnnouncement: Boolean,
    val month: MonthType,
    val year: Int
)
