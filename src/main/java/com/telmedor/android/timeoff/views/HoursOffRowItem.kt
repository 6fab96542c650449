/*
 * An hours-entry row that pairs a formatted date label with an editable hours field. It reports
 * each edit to the field together with the date the row was last configured for. configure must
 * run before any watcher from setOnTextChangedListener fires, because the watcher reads the
 * lateinit date at the moment the text changes.
 */
package com.telmedor.android.timeoff.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.HoursOffRowItemBinding
import com.telmedor.foundation.util.extensions.format
import com.telmedor.ui.extensions.visible
import org.joda.time.LocalDate

class HoursOffRowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = HoursOffRowItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.hours_off_row_item, this)).apply {
        clInputWrapper.background = context.getDrawable(R.drawable.input_salt_500_border)
    }

    /**
     * Only configure sets this. Reconfiguring sends later edits under the new date.
     */
    private lateinit var localDate: LocalDate

    fun configure(label: LocalDate, displayLabel: Boolean, fmt: String) {
        localDate = label
        viewBinding.tvTimeOffDateLabel.text = label.format(fmt)
        viewBinding.tvTimeOffDateLabel.visible(displayLabel)
    }

    /**
     * Exposes the field so callers can set, read or unregister watchers on it directly.
     */
    val hoursEditText: EditText get() = viewBinding.tietHours

    /**
     * Every call adds another watcher and keeps the earlier ones. The returned watcher is what a
     * caller passes to removeTextChangedListener on hoursEditText.
     */
    fun setOnTextChangedListener(listener: (CharSequence?, LocalDate) -> Unit): TextWatcher {
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Fires on each edit, including a programmatic setText, with the field's whole current
            // text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener(s, localDate)
            }
        }
        viewBinding.tietHours.addTextChangedListener(textWatcher)
        return textWatcher
    }
}
