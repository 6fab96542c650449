/*
 * Wraps a single TextInputEditText in a Material TextInputLayout and offers text, validity,
 * length-limit and multi-line helpers on top of it. Each edit in the inner field passes through
 * two watchers. The first hands the raw change to the overridable onTextChanged hook, which
 * subclasses use for formatting. The second reports the new text to textDidChangeListener.
 * Validity is checked only on demand through isValid.
 */
package com.telmedor.ui.forms.inputs

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.telmedor.ui.R
import com.telmedor.ui.extensions.dismissKeyboard
import com.telmedor.ui.extensions.enableEdition

open class GustoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.gustoTextInputStyle
) : TextInputLayout(context, attrs, if (defStyleAttr >= 1) defStyleAttr else R.attr.gustoTextInputStyle) {

    /**
     * Built as a property initializer so it exists before this init block and the subclass init
     * blocks configure it; it is also added as the layout's child here.
     */
    protected val giInput = TextInputEditText(context).apply {
        inputType = InputType.TYPE_CLASS_TEXT
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs for programmatic setText calls too, so a subclass that rewrites the text
            // re-enters its own hook.
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) = this@GustoInput.onTextChanged(input, start, before, count)
        })

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Fires after every change, including text a subclass rewrites while formatting.
                textDidChangeListener?.invoke(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }.also {
        addView(it)
    }

    init {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            context.resources.getDimensionPixelSize(R.dimen.gusto_input_height)
        )
        val margin = layoutParams.topMargin
        // New LayoutParams start with a top margin of 0, so the result is a top margin of exactly
        // margin_small.
        val topMargin = margin + context.resources.getDimensionPixelSize(R.dimen.margin_small)
        layoutParams.setMargins(
            layoutParams.leftMargin,
            topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        setLayoutParams(layoutParams)

        // Sample hint and text appear only in layout previews.
        if (isInEditMode) {
            this.setHint("Lorem ipsum dolor sit amet")
            this.setText("Consectetur adipiscing elit")
        }
    }

    /**
     * A closure used by [isValid] to check the text of the input.
     * Return true if the text is valid.
     */
    var validityCheck: ((String) -> Boolean)? = null

    /**
     * A closure called any time the text value changes.
     */
    var textDidChangeListener: ((String) -> Unit)? = null

    /**
     * A Boolean value indicating the status of the input's validity.
     * Defaults to true.
     */
    open fun isValid(): Boolean = validityCheck?.invoke(giInput.text.toString()) ?: true

    /**
     * Returns the text that is in the field
     */
    open fun currentInput(): String = giInput.text.toString()

    /**
     * Adjusts the input configuration so the input is multi-line, and free-form text can be entered in the field.
     * @param minHeight The minimum height this input field should be.
     */
    fun enableMultiLine(minHeight: Int) {
        giInput.run {
            setMinHeight(minHeight)
            this.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            gravity = Gravity.TOP or Gravity.START
            maxLines = 15
        }
    }

    fun setCharacterLimit(limit: Int, showCount: Boolean, onFilter: ((GustoInput, isValid: Boolean) -> Unit)? = null) {
        counterMaxLength = limit
        isCounterEnabled = showCount
        // Removes any existing LengthFilter before adding the new one, so repeated calls replace
        // the limit instead of stacking. This also drops a plain LengthFilter added by a subclass,
        // while other filters keep their order.
        giInput.filters = giInput.filters.filter { it !is InputFilter.LengthFilter }
            .toMutableList()
            .apply { add(newLengthFilter(limit, onFilter)) }
            .toTypedArray()
    }

    private fun newLengthFilter(
        max: Int,
        onFilter: ((input: GustoInput, isValid: Boolean) -> Unit)?
    ): InputFilter.LengthFilter = object : InputFilter.LengthFilter(max) {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // LengthFilter returns null when the edit fits, and a trimmed or empty sequence when
            // the edit would exceed max. The callback's second argument is therefore true only
            // when the edit was cut. E.g. with max 3, "ab" plus typed "cd" yields "c" and true.
            val filterResult = super.filter(source, start, end, dest, dstart, dend)
            onFilter?.invoke(this@GustoInput, filterResult != null)
            return filterResult
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Registers on the inner field rather than on the layout, so taps on the text area reach
        // the listener.
        giInput.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // May be called by the superclass constructor before giInput is set.
        giInput?.enableEdition(enabled)
    }

    fun dismissKeyboard() {
        giInput.dismissKeyboard()
    }

    fun setText(text: String) {
        giInput.setText(text)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?) {
        giInput.setOnEditorActionListener(listener)
    }

    /**
     * Empty by default. For the same edit it runs before textDidChangeListener.
     */
    open fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}

}
