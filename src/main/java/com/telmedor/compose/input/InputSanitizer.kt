/*
 * Cleans typed currency text by keeping only digits and decimal points, splitting the result into
 * dollars and cents, and rebuilding the string; edits it rejects fall back to the previous value.
 */
package com.telmedor.compose.input

import com.telmedor.compose.helpers.numbersAndDecimalsOnly
import com.telmedor.compose.input.currency.DollarsAndCents
import java.text.DecimalFormatSymbols
import java.util.Locale

fun interface InputSanitizer {
    fun sanitize(oldVal: String, newVal: String): String

    companion object {
        val USD: InputSanitizer = InputSanitizer { oldVal, newVal ->
            val decimalSeparator = DecimalFormatSymbols(Locale.US).decimalSeparator
            val condensedValues = newVal.numbersAndDecimalsOnly()
            // Blank input passes through unchanged, so the field can be cleared.
            if (newVal.isBlank()) return@InputSanitizer newVal
            if (condensedValues.startsWith(decimalSeparator)) return@InputSanitizer oldVal

            val parsedValue = DollarsAndCents.create(condensedValues)

            parsedValue?.let {
                val newStringValue = StringBuilder(it.dollars)
                // Keeps a just-typed trailing separator even while cents are empty.
                if (it.cents.isNotEmpty() || newVal.endsWith(decimalSeparator)) {
                    newStringValue.append(decimalSeparator + it.cents)
                }

                return@InputSanitizer newStringValue.toString()
            }

            // Reached when parsing returns null.
            return@InputSanitizer oldVal
        }
    }
}
