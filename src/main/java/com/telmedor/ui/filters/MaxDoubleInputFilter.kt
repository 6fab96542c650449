/*
 * Rejects an edit when the resulting text parses to a Double above max, telling the handler first;
 * deletions and text that does not parse as a Double pass unchecked.
 */
package com.telmedor.ui.filters

import android.text.InputFilter
import android.text.Spanned

class MaxDoubleInputFilter(
    private val max: Double,
    private val handler: MaxDoubleInputFilterHandler?
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (source.isEmpty()) return null
        try {
            val startStr = dest.subSequence(0, dstart)
            val insert = source
            val endStr = dest.subSequence(dend, dest.length)
            // E.g. max 100, dest "99" and 9 typed at the end give 999.0, so the edit is rejected.
            val newVal = (startStr.toString() + insert + endStr).toDouble()

            if (newVal > max) {
                handler?.filterCaughtMaxValue(this)
                return ""
            }
        } catch (nfe: NumberFormatException) {
            return null
        }
        return null
    }
}
