/*
 * Holds one transaction row for dispute selection, pairing its raw values with preformatted date
 * labels and its selection state.
 */
package com.telmedor.money.debit.dispute.model

import java.util.Date

data class DisputableTransactionUI(
    val id: String,
    val amount: Double,
    val isCredit: Boolean?,
    val description: String,
    val category: String,
    val shortMonthDay: String,
    val shortMonthYear: String,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val createdDate: Date?
) {
    companion object {
        /**
         * These are the patterns the mapper uses to fill shortMonthDay and shortMonthYear.
         */
        const val MONTH_DAY_FORMAT = "MMM d"
        const val MONTH_YEAR_FORMAT = "MMM yyyy"
    }
}
