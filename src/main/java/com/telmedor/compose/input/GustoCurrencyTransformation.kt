package com.telmedor.compose.input

import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import android.text.TextUtils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import java.util.Locale

class GustoCurrencyTransformation(
    private val ignoreCurrencySymbol: Boolean = false,
    private val allowFractions: Boolean = false,
) : VisualTransformation {

    /**
     * Fraction digits are pinned to exactly 2 or 0, so without fractions the formatted value has
     * no decimal part at all.
     */
    private val formatter: DecimalFormat =
        (NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat).apply {
            minimumFractionDigits = if (allowFractions) 2 else 0
            maximumFractionDigits = if (allowFractions) 2 else 0
            if (ignoreCurrencySymbol) {
                positivePrefix = ""
                // The minus sign is kept so that negative values stay distinguishable once the
                // currency prefix is dropped.
                negativePrefix = "-"
                positiveSuffix = ""
                negativeSuffix = ""
            }
        }


    internal val groupingSymbol = formatter.decimalFormatSymbols.groupingSeparator.toString()
    internal val minusSymbol = formatter.decimalFormatSymbols.minusSign.toString()
    internal val decimalSymbol = formatter.decimalFormatSymbols.decimalSeparator.toString()

    /**
     * Formats a given numeric value string into a currency format.
     *
     * @param value The numeric value as a string to be formatted.
     *
     * @return A formatted currency string if the value is a valid number (an empty string
     * for zero), otherwise the original string.
     */
    fun formatValue(value: String): String {
        val valueDouble = runCatching { value.toDouble() }.getOrNull()
        return when {
            valueDouble != null -> {
                // Zero, including "0.0", formats to an empty string rather than a currency amount.
                if (valueDouble == 0.0) "" else {
                    val formatted = formatter.format(valueDouble)
                    val components = formatted.split(decimalSymbol)

                    StringBuilder().apply {
                        if (!ignoreCurrencySymbol &&
                            !formatted.contains(formatter.decimalFormatSymbols.currencySymbol)
                        ) {
                            append(formatter.currency.symbol)
                        }
                        append(components.first())
                        if (allowFractions) {
                            // The separator is echoed only when the raw input has one, so a
                            // trailing "12." survives formatting while the user is typing.
                            if (value.contains(decimalSymbol)) {
                                append(decimalSymbol)
                            }

                            // Cents are appended only when they are nonzero. "12.0" becomes "12."
                            // while "12.50" keeps "50".
                            if ((components.lastOrNull()?.toInt() ?: 0) > 0) {
                                append(
                                    components.last()
                                        .substring(0, minOf(components.last().length, 2))
                                )
                            }
                        }
                    }.toString()
                }
            }

            else -> value
        }
    }

    /**
     * Applies a visual transformation to the input text, formatting it as a currency.
     *
     * @param text The original text to be transformed.
     * @return A [TransformedText] object containing the formatted text and an offset mapping.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text.trim()

        if (trimmed.isEmpty()) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        // Only apply the transformation if the text contains only digits
        if (!TextUtils.isDigitsOnly(trimmed)) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        // Because of the digits-only check, only whole non-negative amounts reach here. The
        // decimal and minus handling in formatValue serves direct callers.
        val out = formatValue(trimmed)

        return TransformedText(AnnotatedString(out), CurrencyOffsetMapping(trimmed, out))
    }

    /**
     * Offset mapping implementation for currency format.
     * Maps each character of originalText to its position in formattedText, searching in order.
     */
    private class CurrencyOffsetMapping(originalText: String, formattedText: String) :
        OffsetMapping {

        companion object {
            private const val TAG = "CurrencyOffsetMapping"
        }

        private val originalLength = originalText.length
        private val indexes = findDigitIndexes(originalText, formattedText)

        /**
         * Each original character is matched after the previous match. With ignoreCurrencySymbol,
         * "1234" → "1,234" gives [0, 2, 3, 4].
         */
        private fun findDigitIndexes(firstString: String, secondString: String): List<Int> {
            val indexes = mutableListOf<Int>()
            var startSearchIndex = 0

            for (char in firstString) {
                val index = secondString.indexOf(char, startIndex = startSearchIndex)
                // A single unmatched character, as when "0" formats to "", empties the list. Both
                // directions then fall back to 0 or originalLength.
                if (index == -1) {
                    return emptyList()
                }
                indexes.add(index)
                startSearchIndex = index + 1
            }

            return indexes
        }

        override fun originalToTransformed(offset: Int): Int {
            if (indexes.isEmpty()) return 0
            return if (offset >= originalLength) {
                // An offset past the end maps to just after the last matched character. In the
                // example above, offset 4 gives 5.
                indexes.last() + 1
            } else {
                indexes[offset]
            }
        }

        override fun transformedToOriginal(offset: Int): Int {
            // First original character placed at or after the offset, else the end of the original text
            return indexes.indexOfFirst { it >= offset }.takeIf { it != -1 } ?: originalLength
        }
    }
}
