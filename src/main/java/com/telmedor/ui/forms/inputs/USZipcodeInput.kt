/*
 * Formats a US ZIP code as the user types and tracks its digits in userEntry. Once more than five
 * digits are present, the field is rewritten as a format resource filled with the first five
 * digits, followed by the rest, and the caret moves to the end. Deletions are only recorded and do
 * not trigger reformatting. Validity is judged on the displayed text through isValidUSZipCode.
 */
package com.telmedor.ui.forms.inputs

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.telmedor.ui.R
import com.telmedor.ui.extensions.isValidUSZipCode

class USZipcodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GustoInput(context, attrs, defStyleAttr) {

    private val startDigitLength = 5
    private val maxDigits = 9
    private var userEntry = ""

    init {
        setHint(context.getString(R.string.zip_hint))
        giInput.inputType = InputType.TYPE_CLASS_NUMBER
        // Allows ten characters, one more than the nine digits.
        giInput.filters = giInput.filters.plus(InputFilter.LengthFilter(maxDigits + 1))
    }

    override fun isValid(): Boolean {
        return giInput.text.toString().isValidUSZipCode()
    }

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        val filteredInput = input?.filter { it.isDigit() }.toString()
        val zipcodeDigits = filteredInput.take(maxDigits)
        val wasDeleting = zipcodeDigits.length < userEntry.length
        if (zipcodeDigits == userEntry && filteredInput.length <= maxDigits) {
            return
        }

        var zipcodeWithHyphen: String
        userEntry = zipcodeDigits
        if (wasDeleting) {
            return
        } else if (zipcodeDigits.length > startDigitLength) {
            // Have enough digits to format
            val parts = zipcodeDigits.chunked(startDigitLength)
            val beginningDigits = parts.firstOrNull().orEmpty()
            val lastOptionalDigit = parts.lastOrNull().orEmpty()
            zipcodeWithHyphen = this.context.getString(R.string.zip_with_hyphen_suffix_format, beginningDigits) + lastOptionalDigit
            giInput.setText(zipcodeWithHyphen)
            giInput.setSelection(zipcodeWithHyphen.length)
        }
    }
}
