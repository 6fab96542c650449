/*
 * A date field card that shows a stored date and, when tapped, hides the keyboard and opens a
 * Material date picker limited to a fixed range. The card hands dates to the picker as
 * UTC-midnight milliseconds and builds a UTC DateTime from the day picked. setDate only stores the
 * date and refreshes the text. A pick from the picker also calls the listener registered through
 * setOnSelectListener.
 */
package com.telmedor.android.timeoff.views.cards

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.telmedor.android.timeoff.R
import com.telmedor.android.timeoff.databinding.CardTimeOffDatePickerLayoutBinding
import com.telmedor.foundation.util.extensions.format
import com.telmedor.ui.extensions.getActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class TimeOffDatePickerCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : MaterialCardView(
  ContextThemeWrapper(
    context,
    com.telmedor.ui.R.style.ThemeOverlay_Workbench_NoElevationOverlay
  ), attrs, defStyleAttr
) {

  private val viewBinding = CardTimeOffDatePickerLayoutBinding.bind(
    inflate(context, R.layout.card_time_off_date_picker_layout, this)
  )

  // Selectable range: from one year ago up to two years ahead
  private val calendarConstraintStart = LocalDate().minusYears(1)
  /**
   * Both bounds are computed once, when the view is built, so a card kept past midnight keeps the
   * range of the day it was created.
   */
  private val calendarConstraintEnd = LocalDate().plusYears(2)
  private var onSelectListener: ((DateTime) -> Unit)? = null
  /**
   * Starts as the current moment in the device zone. After a pick, it holds midnight UTC of the
   * chosen day.
   */
  var selectedDate: DateTime = DateTime()

  init {
    viewBinding.tvDate.text = selectedDate.toLocalDate().format("MM/dd/YYYY")

    // Any focused view loses focus and its keyboard before the picker opens. If the host is not a
    // FragmentActivity, this step is skipped.
    setOnClickListener {
      (it.getActivity() as? FragmentActivity)?.currentFocus?.let { focusedView ->
        (focusedView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
          ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        focusedView.clearFocus()
      }

      // The preselected day and both bounds are converted to UTC start-of-day millis, so the
      // highlighted day matches the local date shown on the card.
      MaterialDatePicker
        .Builder
        .datePicker()
        .setTheme(R.style.GustoDialog_CalendarPicker)
        .setSelection(selectedDate.toLocalDate().toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
        .setCalendarConstraints(
          CalendarConstraints.Builder()
            .setStart(calendarConstraintStart.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
            .setEnd(calendarConstraintEnd.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis)
            .build()
        )
        .build()
        .apply {
          // The picker reports UTC-midnight millis. Reading them in UTC keeps the same calendar
          // day, which a zone west of UTC would move back one day.
          val fn: (Long) -> Unit = { date ->
            DateTime(date, DateTimeZone.UTC).let { dateTime ->
              setDate(dateTime)
              onSelectListener?.invoke(dateTime)
            }
          }
          // Only the positive button updates the card, and cancelling changes nothing. If no
          // fragment manager is found, the dialog is never shown.
          addOnPositiveButtonClickListener { date ->
            fn.invoke(date)
          }
        }.show(
          (it.getActivity() as? FragmentActivity)?.supportFragmentManager ?: return@setOnClickListener,
          "TAG"
        )
    }
  }

  fun setDate(dateTime: DateTime) {
    this.selectedDate = dateTime
    viewBinding.tvDate.text = selectedDate.toLocalDate().format("MM/dd/YYYY")
  }

  fun setLabel(@StringRes label: Int) {
    viewBinding.tvDateLabel.setText(label)
  }

  fun setOnSelectListener(listener: (DateTime) -> Unit) {
    onSelectListener = listener
  }
}
