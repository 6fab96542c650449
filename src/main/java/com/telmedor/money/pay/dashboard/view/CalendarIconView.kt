/*
 * Shows a date as a small calendar icon, with the upper-cased short month name above the day
 * number, stacked in a vertical LinearLayout. Setting date is what refreshes both labels. Swapping
 * monthFormat or dayFormat only takes effect the next time date changes to a different value.
 */
package com.telmedor.money.pay.dashboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telmedor.money.pay.R
import com.telmedor.money.pay.databinding.ViewCalendarIconBinding
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.properties.Delegates

class CalendarIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    val binding: ViewCalendarIconBinding = ViewCalendarIconBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var monthFormat: DateTimeFormatter = DateTimeFormat.forPattern("MMM")

    var dayFormat: DateTimeFormatter = DateTimeFormat.forPattern("d")

    /**
     * The labels are rewritten only when the new value differs from the old one. Null clears both
     * labels to empty text. For example, 2022-11-01 in an English locale shows "NOV" over "1".
     */
    var date: LocalDate? by Delegates.observable(null) { _, oldDate, newDate ->
        if (oldDate != newDate) {
            binding.monthLabel.text =
                newDate?.let { monthFormat.print(it).uppercase(Locale.getDefault()) } ?: ""
            binding.dayLabel.text = newDate?.let(dayFormat::print) ?: ""
        }
    }

    init {
        orientation = VERTICAL
        // Show a sample date in the layout editor preview
        if (isInEditMode && attrs != null) {
            // This runs only in the layout editor and only when XML attributes are present. The
            // date attribute is parsed as an ISO date, with a sample date used when it is missing.
            // Because the old value is null, this assignment fills the labels.
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CalendarIconView,
                defStyleAttr,
                defStyleRes
            ).use {
                date = LocalDate.parse(
                    it.getString(R.styleable.CalendarIconView_date) ?: "2022-11-01"
                )
            }
        }
    }
}
