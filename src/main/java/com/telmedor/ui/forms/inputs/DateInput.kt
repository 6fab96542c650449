/*
 * Turns a GustoInput into a read-only date field: the keyboard is disabled, and a released touch
 * opens a Material date picker in the hosting FragmentActivity, bounded by minDate and maxDate. A
 * picked date is formatted into the text, stored as userSelectedDate and passed to
 * onDateSelectedListener. setDate stores and shows a date without notifying the listener. isValid
 * only checks that some date has been recorded.
 */
package com.telmedor.ui.forms.inputs

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.telmedor.foundation.util.extensions.format
import com.telmedor.ui.DatePickerDialog
import com.telmedor.ui.R
import com.telmedor.ui.extensions.getActivity
import org.joda.time.LocalDate

class DateInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GustoInput(context, attrs, defStyleAttr) {

    var onDateSelectedListener: ((LocalDate) -> Unit)? = null

    var minDate: LocalDate? = null

    var maxDate: LocalDate? = null

    var userSelectedDate: LocalDate? = null
        private set

    private var dateDisplayFormat: String = "MM/dd/yyyy"

    private var editable: Boolean = true

    private var datePicker: MaterialDatePicker<Long>? = null

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextInputLayout, 0, 0).apply {

            try {
                val hint = getString(R.styleable.TextInputLayout_android_hint)
                // An empty or missing android:hint in XML falls back to the default date hint
                // string.
                setHint(
                    if (hint.isNullOrEmpty())
                        context.getString(R.string.date_hint)
                    else
                        hint,
                )
            } finally {
                recycle()
            }
        }
        giInput.apply {
            inputType = InputType.TYPE_NULL

            // The keyboard is disabled; a tap opens the date picker instead
            setOnTouchListener { _, event ->
                if (editable && event.action == MotionEvent.ACTION_UP) {
                    showPicker()
                }
                // Returning false leaves the touch event unconsumed, so the field keeps its normal
                // touch handling.
                false
            }
        }
    }

    override fun isValid() = userSelectedDate != null

    fun getSelectedDate(): LocalDate {
        // Falls back to today when nothing was recorded, so isValid is what tells a real choice
        // from this default.
        return userSelectedDate ?: LocalDate.now()
    }

    fun setDate(date: LocalDate) = recordUserDateSelection(date, false)

    /**
     * Affects only dates recorded afterwards; text already shown is not reformatted.
     */
    fun setDisplayFormat(format: String) {
        dateDisplayFormat = format
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    private fun recordUserDateSelection(selection: LocalDate, notifySelection: Boolean) {
        giInput.setText(selection.format(dateDisplayFormat))
        userSelectedDate = selection

        if (notifySelection) {
            onDateSelectedListener?.invoke(selection)
        }
    }

    private fun showPicker() {
        // Prevents a second dialog when taps arrive while one is still attached; the dismiss
        // callback clears the reference.
        if (datePicker?.isAdded == true) {
            return
        }
        (getActivity() as? FragmentActivity)?.supportFragmentManager?.let {
            // The picker opens on the recorded date, or on maxDate when none was recorded; with no
            // FragmentActivity the tap does nothing.
            datePicker = DatePickerDialog.create(
                minDate,
                maxDate,
                userSelectedDate ?: maxDate,
                false,
                { datePicker = null },
            ) {
                recordUserDateSelection(it, true)
            }.also { picker ->
                picker.show(it, GUSTO_DATE_PICKER)
            }
        }
    }

    companion object {
        const val GUSTO_DATE_PICKER = "GustoDatePicker"

        const val TAG = "DateInput"
    }
}
