/*
 * Turns nullable doubles into dollar and percent strings for display. A null becomes an empty
 * currency string or "0%".
 */
package com.telmedor.foundation.util.extensions

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

const val DEFAULT_CURRENCY_SYMBOL = "$"

fun Double?.currencyUSDString(removeWholeDollarCents: Boolean = false): String {
    return this?.let {
        // For example, 1234.5 gives "$1,234.50". With removeWholeDollarCents, 1200.0 gives
        // "$1,200", while 1200.5 keeps its cents.
        var formattedString = "$%,.2f".format(this)
        if (removeWholeDollarCents && formattedString.endsWith(".00")) {
            formattedString = formattedString.dropLast(3)
        }
        formattedString
    }.orEmpty()
}

fun Double?.asPercent(): String {
    val format: NumberFormat = NumberFormat.getPercentInstance(Locale.US)
    // Input is already in percent units, so it is divided by 100 before the percent format
    // multiplies it back: 25.0 gives "25%".
    return format.format((this ?: 0.0) / 100)
}

fun Double?.asCurrency(
    showSymbol: Boolean = true,
    showOperator: Boolean = false,
    isCredit: Boolean? = null,
    ignoreFractional: Boolean = false
): String {
    return this?.let { number ->
        val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        if (ignoreFractional) {
            format.maximumFractionDigits = 0
            format.roundingMode = RoundingMode.DOWN
        }
        // The sign is dropped here and comes back below as + or - only when showOperator is set
        // and isCredit is non-null. With ignoreFractional, 12.99 gives "$12".
        val formatted = format.format(abs(number))

        val numberWithoutSymbol = if (!showSymbol) {
            formatted.replace(format.currency?.getSymbol(Locale.US) ?: DEFAULT_CURRENCY_SYMBOL, "")
        } else formatted

        when {
            showOperator && isCredit != null -> {
                val sign = if (isCredit) StringBuilder("+") else StringBuilder("-")
                sign.append(numberWithoutSymbol).toString()
            }
            else -> {
                numberWithoutSymbol.toString()
            }
        }
    }.orEmpty()
}
