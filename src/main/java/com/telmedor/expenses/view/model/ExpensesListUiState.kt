/*
 * Turns domain expenses into display-ready list items, with amounts as currency strings and dates
 * as long US text such as "March 5, 2024".
 */
package com.telmedor.expenses.view.model

import com.telmedor.expenses.model.DEFAULT_CURRENCY
import com.telmedor.expenses.model.Expense
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Currency
import java.util.Locale

internal fun Expense.toExpenseItemUI(): ExpenseItemUI {
    return ExpenseItemUI(
        id = id,
        displayTitle = displayName ?: description,
        amount = amount.amount.asCurrencyFormat(amount.currency),
        purchaseDate = purchaseDate?.format(outputDateFormatter) ?: "",
        submittedDate = submittedDate?.format(outputDateFormatter) ?: "",
        category = category,
        status = status,
        hasReceipt = receipt != null
    )
}

internal val outputDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)

internal fun Double.asCurrencyFormat(currency: Currency = DEFAULT_CURRENCY): String {
    // Uses US number formatting with the given currency's symbol, so 1234.5 in USD gives
    // "$1,234.50".
    val numberFormat = NumberFormat.getCurrencyInstance(Locale.US).apply {
        this.currency = currency
    }
    return numberFormat.format(this)
}
