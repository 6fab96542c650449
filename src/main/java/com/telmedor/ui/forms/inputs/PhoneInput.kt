/*
 * Keeps the field showing a formatted phone number, with phoneEntry holding the digits alone. Each
 * edit strips the text down to digits and stores them in phoneEntry. Its setter writes the
 * formatted text back into the field, and the caret is placed afterwards. isValid passes only at
 * exactly ten digits.
 */
package com.telmedor.ui.forms.inputs

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.telmedor.ui.R
import com.telmedor.ui.extensions.dismissOnFocusLost
import com.telmedor.ui.extensions.numbersOnly
import com.telmedor.ui.extensions.toPhoneNumberFormat

class PhoneInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GustoInput(context, attrs, defStyleAttr) {

    var phoneEntry = ""
        set(newValue) {
            field = newValue
            this.formattedPhoneEntry = newValue.toPhoneNumberFormat()
        }

    private val maxDigits = 10

    init {
        setHint(context.getString(R.string.phone_hint))
        giInput.dismissOnFocusLost()
        giInput.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private var formattedPhoneEntry = ""
        set(newValue) {
            field = newValue
            giInput.setText(newValue)
        }

    override fun isValid(): Boolean = phoneEntry.length == maxDigits

    override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
        val phoneDigits = input.toString().numbersOnly()
        val wasDeleting = phoneDigits.length < phoneEntry.length
        // This check also ends the nested call made when the formatted text is written back,
        // provided the formatting keeps the same digits. An entry longer than ten digits still
        // goes through.
        if (phoneDigits == phoneEntry && phoneDigits.length <= maxDigits) {
            return
        }

        phoneEntry = phoneDigits
        var nextDigitIndex: Int? = start
        var nextDigit: Char? = null
        // nextDigit ends non-null when any digit follows the edited range, meaning the edit was
        // not at the end.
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
            // If we're adding to the end of the phone number, move the caret to the first placeholder.
            nextDigitIndex = formattedPhoneEntry.withIndex().find { it.value.toString() == "_" }?.index
            giInput.setSelection(nextDigitIndex ?: formattedPhoneEntry.length)
        }
    }
}
