/*
 * Maps the date entries of a transaction-filter response to month options and wraps them in a
 * single filter for the insights date picker, preselecting the option that matches the given month
 * and year.
 */
package com.telmedor.money.debit.budgeting.extensions

import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.model.BaseFilter
import com.telmedor.money.data.service.fragment.TransactionFilterDates
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.model.MonthFilterOption

fun TransactionFilterDates.TransactionFilters.toMonthFilter(
    initialSelectionMonth: Int?,
    initialSelectionYear: Int?
): Filter<MonthFilterOption> {
    var initialSelection: MonthFilterOption? = null

    val monthOptions = monthYearValues.map {
        val option = MonthFilterOption(
            displayValue = it.displayName,
            displayResource = null,
            month = it.month,
            year = it.year
        )

        // When several entries match, the last one wins; a null month or year matches only an
        // entry whose value equals null.
        if (option.month == initialSelectionMonth && option.year == initialSelectionYear) {
            initialSelection =  option
        }

        return@map option
    }

    return BaseFilter(
        id = "INSIGHTS_DATE_FILTER_ID",
        titleResource = R.string.insight_date_filter_title,
        hintResource = R.string.date_label,
        options = monthOptions,
        selection = initialSelection
    )
}
