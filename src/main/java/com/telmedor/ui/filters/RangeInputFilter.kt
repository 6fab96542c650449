/*
 * Generic form of the Int range filter: the caller supplies the parsing and the inclusion test,
 * and each edit's prospective text is parsed, checked and reported through callback. With
 * showInvalidValue true every edit is kept; with false, edits that fail the test are dropped.
 */
package com.telmedor.ui.filters

import android.text.InputFilter
import android.text.Spanned

class RangeInputFilter<T>(
    private val min: T,
    private val max: T,
    private val showInvalidValue: Boolean = true,
    private val containsCallback: (input: T, min: T, max: T) -> Boolean,
    private val parseCallback: (text: String) -> T,
    private val callback: ((Boolean, T) -> Unit)? = null
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Defaults to min, so when parsing throws, the callback receives (false, min) rather than
        // a parsed value.
        var input: T = min
        try {
            val insertedText = source?.subSequence(start, end)?.toString().orEmpty()
            val formattedInput = when {
                dstart == dend && dstart == 0 -> insertedText + dest
                dstart == dend && dstart == dest?.length -> dest.toString() + insertedText
                else -> dest?.replaceRange(dstart, dend, insertedText)?.toString().orEmpty()
            }
            input = parseCallback.invoke(formattedInput)

            // Any exception thrown by parseCallback or containsCallback falls through to the
            // invalid path below.
            if (containsCallback.invoke(input, min, max)) {
                callback?.invoke(true, input)
                return if (showInvalidValue) source else null
            }
        } catch (nfe: Throwable) {
        }
        callback?.invoke(false, input)
        return if (showInvalidValue) source else ""
    }
}
