/*
 * Displays a time as a main text plus a separate meridiem text, inflated from its own layout. init
 * shows the current local time, and either setTime overload replaces both texts afterwards. Both
 * overloads return the binding, so callers can reach the inner views.
 */
package com.telmedor.money.timetracking.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.ViewTimePickerBinding
import com.telmedor.money.timetracking.domain.models.ClockTime
import org.joda.time.LocalTime

/**
 * A Reusable Time Picker View allows for universal styling of time input that may be used in separate views/fragments
 *
 */
class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = null
) : ConstraintLayout(context, attrs, defStyleAttr ?: 0) {

    val viewBinding: ViewTimePickerBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_time_picker, this, true)
        viewBinding = ViewTimePickerBinding.bind(this)
        // Starts with the device's current time, so the picker is never blank before a caller sets
        // a value.
        val time = LocalTime.now()
        setTime(time)
    }

    /**
     * Passes the enabled state to both texts, so their enabled-state styling follows the view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.tvTime.isEnabled = enabled
        viewBinding.tvTextMeridian.isEnabled = enabled
    }

    fun setTime(clockTime: ClockTime): ViewTimePickerBinding {
        // The display text and meridiem both come from ClockTime's own formatting.
        viewBinding.tvTime.text = clockTime.displayString()
        viewBinding.tvTextMeridian.text = clockTime.meridiem()
        return viewBinding
    }

    fun setTime(time: LocalTime): ViewTimePickerBinding {
        // These are Joda patterns: 14:05 gives "2:05" and a locale-dependent marker such as "PM".
        viewBinding.tvTime.text = time.toString("h:mm")
        viewBinding.tvTextMeridian.text = time.toString("a")
        return viewBinding
    }
}
