/*
 * Maps a TransactionDetail to a TransactionItemUI: credits not yet AVAILABLE or SETTLED get an
 * arrival-style date and a capitalised status label, and all others get a short date and an empty
 * status.
 */
package com.telmedor.android.banking.transaction.model

import android.content.Context
import com.telmedor.android.R
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.money.data.service.type.TransactionStatusType
import java.util.Locale

fun TransactionDetail.toTransactionItemUI(context: Context): TransactionItemUI {
    // isPending ends up true for debits and for credits already AVAILABLE or SETTLED.
    val shouldParsePending = isCredit && transactionStatus != TransactionStatusType.AVAILABLE && transactionStatus != TransactionStatusType.SETTLED
    val isPending = !shouldParsePending
    // If the date cannot be formatted, the raw availableDate is kept.
    var dateString = availableDate.asStringDate(toFormat = if (isPending) "MMM d" else "MMM d 'by' ha 'PT'") ?: availableDate
    if (!isPending) {
        dateString = context.getString(R.string.arrives_date, dateString)
    }

    return TransactionItemUI(transactionId,
        amount,
        isCredit,
            if (isPending) ""
            else
                transactionStatus.rawValue.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercaseChar() },
        description,
        dateString.orEmpty(),
        category,
        iconURL,
        runningAccountBalance
    )
}
