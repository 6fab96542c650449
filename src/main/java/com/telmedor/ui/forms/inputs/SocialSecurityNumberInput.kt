/*
 * Holds a nine-character social security entry in ssnEntry, whose setter writes the formatted text
 * into the field. Each edit keeps only digits and 'X' characters, caps them at nine, stores them
 * and places the caret. isValid passes only at exactly nine. When the field gains focus with a
 * full entry whose formatted text contains 'X', the entry is cleared so the user types it again.
 */
package com.telmedor.ui.forms.inputs

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.telmedor.ui.R
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.toSsnFormat

class SocialSecurityNumberInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GustoInput(context, attrs, defStyleAttr) {

    var ssnEntry = ""
        set(newValue) {
            field = newValue
            this.formattedSsnEntry = newValue.toSsnFormat()
        }

    private val maxDigits = 9

    init {
        setHint(context.getString(R.string.ssn_input_hint))
        isErrorEnabled = true
        giInput.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    if (ssnEntry.length == maxDigits) {
                        if (formattedSsnEntry.contains('X')) {
                            ssnEntry = ""
                            // Posted so the caret is set after the field has taken the cleared
                            // text.
                            post { setSelection(0) }
                        }
                    }
                } else {
                    (view as? EditText)?.dismissKeyboard()
                }
            }
        }
    }

    private var formattedSsnEntry = ""
        set(newValue) {
            field = newValue
            giInput.setText(newValue)
        }

    override fun isValid(): Boolean {
        return ssnEntry.length == maxDigits
    }

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        val filteredInput = input?.filter {
            it.isDigit() || it == 'X'
        }.toString()
        // 'X' counts toward the nine, so ssnEntry can hold Xs as well as digits.
        val ssnDigits = filteredInput.take(maxDigits)
        val wasDeleting = ssnDigits.length < ssnEntry.length
        // E.g. deleting one character from a nine-character entry gives 8 + 1 = 9. The whole entry
        // is then cleared rather than edited.
        if (wasDeleting && filteredInput.length != maxDigits && (filteredInput.length + before == maxDigits)) {
            // Switched from Xs to numbers
            ssnEntry = ""
            return
        }
        if (ssnDigits == ssnEntry && filteredInput.length <= maxDigits) {
            return
        }

        ssnEntry = ssnDigits
        var nextDigitIndex: Int? = start
        var nextDigit: Char? = null
        // nextDigit ends non-null when any digit follows the edited range; Xs there do not count.
        input?.subSequence(start + count, input.length)?.apply {
            forEach {
                if (it.isDigit()) {
                    nextDigit = it
                    return@forEach
                }
            }
        }

        if (wasDeleting || nextDigit != null) {
            // If you deleted, or the caret was somewhere before the end, keep the caret where the edit happened.
            giInput.setSelection(nextDigitIndex!!)
        } else {
            // If we're adding to the end of the SSN, move the caret to the first placeholder.
            nextDigitIndex = formattedSsnEntry.withIndex().find { it.value.toString() == "_" }?.index
            giInput.setSelection(nextDigitIndex ?: formattedSsnEntry.length)
        }
    }
}
