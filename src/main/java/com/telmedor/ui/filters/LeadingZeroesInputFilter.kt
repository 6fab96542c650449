package com.telmedor.ui.filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops an edit that would leave the text with a zero before another digit ("05", "00"); a single
 * "0" and "0.5" stay allowed.
 */
class LeadingZeroesInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (result.length > 1 && result[0] == '0' && result[1].isDigit()) "" else null
    }
}
