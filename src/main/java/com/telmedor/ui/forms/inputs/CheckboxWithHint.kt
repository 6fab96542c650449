/*
 * Inflates a layout holding a checkbox and a hint text view into itself, then applies title and
 * hint text read from the CheckboxWithHint XML attributes.
 */
package com.telmedor.ui.forms.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.telmedor.ui.R
import com.telmedor.ui.extensions.gone
import com.telmedor.ui.extensions.show

class CheckboxWithHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily, so the first access must come after the inflate call in init; it is
     * public, so callers can work with its checked state directly.
     */
    val checkbox by lazy { findViewById<MaterialCheckBox>(R.id.mcb_checkbox) }
    private val hint by lazy { findViewById<TextView>(R.id.tv_hint) }

    init {
        LayoutInflater.from(context).inflate(R.layout.input_checkbox_with_hint, this, true)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CheckboxWithHint, 0, 0)

        try {
            setTitleText(typedArray.getString(R.styleable.CheckboxWithHint_checkBoxTitleText))
            setHintText(typedArray.getString(R.styleable.CheckboxWithHint_checkBoxHintText))
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            typedArray.recycle()
        }
    }

    private fun setTitleText(title: String?) {
        checkbox.text = title
    }

    private fun setHintText(text: String?) {
        // A null hint hides the view with gone, so it takes no layout space; any non-null text,
        // even an empty one, is shown.
        text?.let {
            hint.text = it
            hint.show()
        } ?: hint.gone()
    }
}
