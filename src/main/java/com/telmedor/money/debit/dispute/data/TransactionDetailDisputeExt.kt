/*
 * Converts a banking TransactionDetail into the DisputableTransactionUI row model. It parses
 * createdDate once into a Date, then formats it twice into display labels using the model's
 * MONTH_DAY_FORMAT and MONTH_YEAR_FORMAT patterns.
 */
package com.telmedor.money.debit.dispute.data

import com.telmedor.android.banking.transaction.model.TransactionDetail
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.debit.dispute.model.DisputableTransactionUI

fun TransactionDetail.toDisputableTransactionUI(
    isSelected: Boolean = false,
    isEnabled: Boolean = true
): DisputableTransactionUI {

    val date = createdDate.toDate()
    val shortMonthDay = createdDate.asStringDate(toFormat = DisputableTransactionUI.MONTH_DAY_FORMAT)
    val shortMonthYear = createdDate.asStringDate(toFormat = DisputableTransactionUI.MONTH_YEAR_FORMAT)

    return DisputableTransactionUI(
        id = transactionId,
        amount = amount,
        isCredit = isCredit,
        description = description,
        category = category,
        shortMonthDay = shortMonthDay ?: "",
        shortMonthYear = shortMonthYear ?: "",
        isSelected = isSelected,
        isEnabled = isEnabled,
        createdDate = date
    )
}
