/*
 * Accepts or rejects each edit depending on whether the text it would produce parses as an Int
 * within min..max, and reports every outcome to callback. With showInvalidValue true every edit is
 * kept and only the callback signals the range; with false, out-of-range edits are dropped.
 */
package com.telmedor.ui.filters

import android.text.InputFilter
import android.text.Spanned

class IntRangeInputFilter(
    private val min: Int,
    private val max: Int,
    private val showInvalidValue: Boolean = true,
    private val callback: ((Boolean, Int) -> Unit)? = null
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var input = 0
        try {
            val insertedText = source?.subSequence(start, end)?.toString().orEmpty()
            // Builds the prospective text by prepending, appending or replacing dstart..dend; e.g.
            // dest "12" plus "3" typed at the end gives 123, which with max 100 reports (false,
            // 123).
            input = when {
                dstart == dend && dstart == 0 -> insertedText + dest
                dstart == dend && dstart == dest?.length -> dest.toString() + insertedText
                else -> dest?.replaceRange(dstart, dend, insertedText)?.toString().orEmpty()
            }.toInt()
            if (min <= input && input <= max) {
                callback?.invoke(true, input)
                return if (showInvalidValue) source else null
            }
        } catch (e: Throwable) {
        }
        // Parse failures, such as erasing all text, arrive here with input still 0.
        callback?.invoke(false, input)
        return if (showInvalidValue) source else ""
    }
}
