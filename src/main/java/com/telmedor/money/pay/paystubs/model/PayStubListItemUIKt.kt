/*
 * Converts pay-item query nodes into paycheck list rows. The node's date is parsed once and
 * formatted into a day label, a month and a year, and the header grouping compares the month and
 * year between consecutive rows.
 */
@file:JvmName("PayStubListItemUIKt")

package com.telmedor.money.pay.paystubs.model

import com.telmedor.foundation.util.extensions.formatOrEmpty
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import org.joda.time.LocalDate

fun EmployeePayItemDetailVariant.toPayUIVariant(): PayUIVariant {
    // Any variant not named below maps to PAYCHECK.
    return when (this) {
        EmployeePayItemDetailVariant.EMPLOYEE_PAYCHECK -> PayUIVariant.PAYCHECK
        EmployeePayItemDetailVariant.EMPLOYEE_ADJUSTED_PAYCHECK -> PayUIVariant.ADJUSTED_NET_PAY
        EmployeePayItemDetailVariant.EMPLOYEE_EVERYDAY_PAY_TRANSACTION -> PayUIVariant.EVERYDAY_PAY_TRANSFER
        else -> PayUIVariant.PAYCHECK
    }
}

fun EmployeePayItemDetailsQuery.Node.toPayStubItemUI(): PayStubListItemUI? {
    // Any exception while building the row, such as a date that isn't a String or won't parse,
    // becomes a null result.
    return runCatching {
        val date = LocalDate.parse(this.date as String)
        PayStubListItemUI(
            id = this.id,
            variant = this.variant.toPayUIVariant(),
            dateLabel = date.formatOrEmpty("MMM d"),
            month = date.formatOrEmpty("MMM"),
            year = date.formatOrEmpty("yyyy"),
            amount = this.amount,
            state = RowState.COLLAPSED,
        )
    }.getOrNull()
}
