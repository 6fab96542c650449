package com.telmedor.ui.filters

import android.text.InputFilter
import android.text.Spanned

const val MAX_DECIMAL_DIGITS = 2

class AllowedDecimalsInputFilter(private val allowedDecimalPlaces: Int = MAX_DECIMAL_DIGITS) : InputFilter {
    /**
     * Returning null keeps the edit as typed, and returning "" drops it.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // no decimal separator when no decimal places are allowed
        if ((source.toString() == "." || source.toString() == ",") && allowedDecimalPlaces == 0) {
            return ""
        }

        // search the decimal separator in dest input string
        val decimalSeparatorIndex = dest.indexOfFirst { it == ',' || it == '.' }

        // if the separator occurs, reject a second one
        if (decimalSeparatorIndex != -1) {
            if (source.toString() == "." || source.toString() == ",") {
                return ""
            }

            // edits before the decimal separator are always allowed
            if (dend <= decimalSeparatorIndex) {
                return null
            }

            // allow new digits after the separator until the allowed decimal digit number is reached
            val digits = dest.length - decimalSeparatorIndex - 1 - (dend - dstart) + (end - start)
            if (digits > allowedDecimalPlaces) {
                return ""
            }
        }
        return null
    }
}
