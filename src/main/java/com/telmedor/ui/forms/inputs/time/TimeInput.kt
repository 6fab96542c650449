/*
 * Presents a time field that cannot be typed into. Tapping it opens a keyboard-mode
 * MaterialTimePicker dialog. Confirming the dialog stores the chosen TimeOfDay, writes its
 * formatted text into giInput and calls onTimeSelectedListener. setTime follows the same storing
 * path but skips the listener call. The clock style comes from setTimeFormat if it was called,
 * otherwise from the device's 24-hour setting, and it applies to both the shown text and the
 * picker.
 */
package com.telmedor.ui.forms.inputs.time

import android.content.Context
import android.text.InputType
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.telmedor.ui.R
import com.telmedor.ui.extensions.getActivity
import com.telmedor.ui.forms.inputs.GustoInput

class TimeInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GustoInput(context, attrs, defStyleAttr) {

    /**
     * Read once on first use, so this instance does not pick up a later change to the device's
     * 24-hour setting.
     */
    private val defaultTimeFormat by lazy {
        if (DateFormat.is24HourFormat(context)) {
            TimeFormat.CLOCK_24H
        } else {
            TimeFormat.CLOCK_12H
        }
    }
    private var expectedFormat: Int? = null
    /**
     * Holds the picker only while it is shown, because the dismiss listener resets it to null,
     * which lets showPicker open a new one.
     */
    private var timePicker: MaterialTimePicker? = null
    /**
     * Assigning this directly does not update the shown text, while setTime updates both.
     */
    var selectedTime: TimeOfDay? = null
    var onTimeSelectedListener: ((TimeOfDay) -> Unit)? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TextInputLayout,
                0, 0)
        try {
            val hint = typedArray.getString(R.styleable.TextInputLayout_android_hint)
            if (hint.isNullOrEmpty()) {
                setHint(context.getString(R.string.time_hint))
            } else {
                setHint(hint)
            }
        } finally {
            typedArray.recycle()
        }

        giInput.apply {
            // TYPE_NULL stops the soft keyboard from editing the text, so values arrive only
            // through the picker or setTime.
            inputType = InputType.TYPE_NULL
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    showPicker()
                }
                // Returning false leaves the event unconsumed, so the field's normal touch
                // handling still runs.
                false
            }
        }
    }

    override fun isValid() = selectedTime != null

    /**
     * Sometimes, we need the time formatted a certain way
     * @param format use TimeFormat.CLOCK_XXH
     */
    fun setTimeFormat(@TimeFormat format: Int) {
        // Affects only text written and pickers built after this call, so text already shown keeps
        // its old format.
        expectedFormat = format
    }

    /**
     * Set value in codez
     */
    fun setTime(time: TimeOfDay) {
        recordUserTimeSelection(time, notifyOnUserTimeSelectedIfNeeded = false)
    }

    private fun recordUserTimeSelection(time: TimeOfDay, notifyOnUserTimeSelectedIfNeeded: Boolean) {
        giInput.also {
            selectedTime = time
            it.setText(time.displayString(expectedFormat ?: defaultTimeFormat))

            if (notifyOnUserTimeSelectedIfNeeded) {
                onTimeSelectedListener?.invoke(time)
            }
        }
    }

    private fun showPicker() {
        // Prevents a second dialog when touches arrive while one is already showing.
        if (timePicker?.isAdded == true) {
            return
        }
        (getActivity() as? FragmentActivity)?.supportFragmentManager?.let {
            getDialog()?.show(it, TAG)
        }
    }

    private fun getDialog(): MaterialTimePicker? {
        // A new picker is built for each opening, starting at the current selection, or at 00:00
        // when nothing is selected.
        timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(expectedFormat ?: defaultTimeFormat)
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .setHour(selectedTime?.hour ?: 0)
            .setMinute(selectedTime?.minute ?: 0)
            .build()
        timePicker?.apply {
            addOnDismissListener { this@TimeInput.timePicker = null }
            addOnPositiveButtonClickListener {
                // hour and minute are the picker's own values, so a 2:30 PM pick gives
                // TimeOfDay(14, 30).
                val timeOfDay = TimeOfDay(hour, minute)
                recordUserTimeSelection(timeOfDay, notifyOnUserTimeSelectedIfNeeded = true)
            }
        }
        return timePicker
    }

    companion object {
        const val TAG = "TimeInput"
    }
}
