package com.telmedor.money.debit.budgeting.model

import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.debit.budgeting.extensions.toMonthType

fun MonthFilterOption.monthType(): MonthType = month.toMonthType()

// "<month> <year>", or empty when there is no option
fun MonthFilterOption?.analyticsValue(): String = buildString {
    this@analyticsValue?.let {
        // Month is appended as a number, so month 3 and year 2024 give "3 2024".
        append(it.month)
        append(" ")
        append(it.year)
    }
}
