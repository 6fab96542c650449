package com.telmedor.foundation.util

import com.telmedor.foundation.util.extensions.asCurrency
import java.text.NumberFormat
import java.util.Locale

object NumberUtil {

    /**
     * Format a double into formatted currency
     *
     * @param amount to format
     * @param showSymbol includes currency symbol, false for number only
     * @param showOperator includes +/- sign based on negative value, should be used for all credits and debits
     * @param isCredit whether the amount is a credit
     * @param ignoreFractional whether to drop fractional digits
     */
    fun formatCurrency(
        amount: Double? = 0.0,
        showSymbol: Boolean = true,
        showOperator: Boolean = false,
        isCredit: Boolean? = null,
        ignoreFractional: Boolean = false
    ): String {
        return amount.asCurrency(
            showSymbol,
            showOperator,
            isCredit,
            ignoreFractional
        )
    }

    /**
     * Format a double into formatted currency
     *
     * @param amount to format
     * @param showSymbol includes currency symbol, false for number only
     * @param onlyDisplayNegativeOperator includes minus operator on negative numbers
     */
    fun formatCurrency(
        amount: Double?,
        showSymbol: Boolean = true,
        onlyDisplayNegativeOperator: Boolean
    ): String {
        // Null counts as zero, so it is never treated as negative.
        val isNegativeNumber = (amount ?: 0.0) < 0.0
        // Zero and positive amounts go in as credits; the sign shows only when the flag is set and
        // the amount is negative.
        return amount.asCurrency(
            showSymbol,
            if (onlyDisplayNegativeOperator) isNegativeNumber else false,
            !isNegativeNumber
        )
    }

    /**
     * Format a number into formatted currency rounded down to a whole number
     *
     * @param amount to be formatted
     * @param showSymbol true will show the currency symbol
     */
    fun formatCurrencyRound(
        amount: Int? = 0,
        showSymbol: Boolean = true
    ): String {
        // A null Int stays null, and the Double overload formats it as 0.
        return formatCurrencyRound(amount?.toDouble(), showSymbol)
    }

    /**
     * Format a double into formatted currency rounded down to a whole number
     *
     * @param amount to be formatted
     * @param showSymbol true will show the currency symbol
     */
    fun formatCurrencyRound(
        amount: Double? = 0.0,
        showSymbol: Boolean = true
    ): String {
        // Floor goes toward negative infinity: 12.99 gives 12, -0.5 gives -1.
        val num = Math.floor(amount ?: 0.0)
        // With the symbol, the format is always US dollars; without it, grouping follows the
        // default locale.
        val format: NumberFormat =
            if (showSymbol) NumberFormat.getCurrencyInstance(Locale.US) else NumberFormat.getInstance()
        // Flooring first keeps the formatter from rounding 12.99 up to 13 once fractions are
        // dropped.
        format.maximumFractionDigits = 0
        return format.format(num)
    }
}
