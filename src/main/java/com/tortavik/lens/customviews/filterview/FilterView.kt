/*
 * Inflates its layout into itself, takes the search field from it, and forwards each text change
 * to the last listener set; changes made before setListener reach no one.
 */
package com.tortavik.lens.customviews.filterview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.tortavik.lens.R

/**
 * A search field above a list: every change of its text goes to the listener, which filters the
 * list.
 */
class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnFilterListener {
        fun onFilterChanged(text: CharSequence)
    }

    private var listener: OnFilterListener? = null
    private val editText: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.view_filter_category_lens, this, true)
        // requireNotNull makes construction fail at once if the layout has no field with this id.
        editText = requireNotNull(findViewById<EditText>(R.id.tortavik_lens_edit_text_search))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text is passed on as an empty string, so the listener always gets a
                // value.
                listener?.onFilterChanged(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setListener(listener: OnFilterListener) {
        // Replaces any earlier listener; only one is told at a time.
        this.listener = listener
    }

    fun setHint(hint: String) {
        editText.hint = hint
    }
}
