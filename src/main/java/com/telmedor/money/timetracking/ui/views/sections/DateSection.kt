/*
 * Shows the shift's date in a header that expands into a calendar for picking a new date inside
 * the pay period. updateShift stores the shift and pay period, bounds the calendar and displays
 * the date. setupSection wires the picker and header. A pick on a locked date is reverted with a
 * toast. Any other pick becomes a ClockDate at the current time of day and is reported only when
 * the day changes.
 */
package com.telmedor.money.timetracking.ui.views.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.toDate
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.databinding.DateSectionLayoutBinding
import com.telmedor.money.timetracking.domain.models.ClockDate
import com.telmedor.money.timetracking.domain.models.PayPeriod
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import com.telmedor.ui.extensions.visible
import java.util.Calendar.getInstance
import java.util.Locale
import org.joda.time.LocalDate

class DateSection @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Section {

	companion object ChevronRotation {
		private const val EXPANDED_ROTATION = -90f
		private const val COLLAPSED_ROTATION = 90f
	}

	private var viewBinding = DateSectionLayoutBinding.bind(
		LayoutInflater.from(context).inflate(R.layout.date_section_layout, this)
	)
	/**
	 * Flipped only by header taps while editing is allowed, and it drives the calendar's
	 * visibility.
	 */
	private var isEditingDate = false
	private var currentShift: ShiftInfoUI? = null
	private var payPeriod: PayPeriod? = null

	fun setupSection(onDateChanged: (ClockDate) -> Unit) {
		with(viewBinding) {
			cvDatePicker.setOnDateChangeListener { _, year, month, dayOfMonth ->

				val selectedDate = LocalDate(year, month + 1, dayOfMonth)
				if (payPeriod?.abilities?.canAddHours(selectedDate) == false) {
					// Moves the calendar back to the shift's date so the locked day does not stay
					// selected.
					currentShift?.clockDate?.toDate()?.let {
						cvDatePicker.setDate(it.time)
					}
					Toast.makeText(
						context,
						R.string.date_locked_cannot_edit,
						Toast.LENGTH_SHORT
					).show()
					return@setOnDateChangeListener
				}

				// Selected date at the current time of day
				val cal = getInstance(Locale.getDefault())
				// Only year, month and day are replaced, so the time of day stays at now.
				cal.set(year, month, dayOfMonth)
				val selectedDateTime = cal.time
				currentShift?.let {
					val formattedDate = selectedDateTime.format("yyyy-MM-dd'T'HH:mm:ssXXX")
					if (formattedDate != null) {
						val newDate = ClockDate(formattedDate)
						val oldDate = it.clockDate
						// Only a change of day counts, so re-picking the same day, or picking with
						// no shift, reports nothing.
						if (oldDate.toIsoDate() != newDate.toIsoDate()) {
							onDateChanged(newDate)
						}
					}
				}

			}

			clDateSectionHeader.setOnClickListener {
				if (canEditDate()) {
					isEditingDate = !isEditingDate
					updateVisibility()
				}
			}
		}
	}

	fun updateShift(currentShift: ShiftInfoUI?, payPeriod: PayPeriod?) {
		with(viewBinding) {
			this@DateSection.currentShift = currentShift
			this@DateSection.payPeriod = payPeriod
			// The range is set before setDate below, so the date is placed against the new pay
			// period's bounds.
			updateDatePickerRange()
			currentShift?.let {
				val currentDate = it.clockDate.iso8601Date.toDate("yyyy-MM-dd'T'HH:mm:ssXXX")
				tvDateText.text = currentDate.format("EEEE, MMM d, yyyy")
				currentDate?.let {
					cvDatePicker.setDate(it.time)
				}
			}
			updateVisibility()
		}
	}

	private fun canEditDate(): Boolean {
		// A null provider blocks editing because both == false checks fail. A null
		// isScheduleShiftPrefill still allows it.
		return dataProvider()?.viewOnly == false &&
			dataProvider()?.isEditingHours == false &&
			dataProvider()?.isScheduleShiftPrefill != true
	}

	private fun updateVisibility() {
		with(viewBinding) {
			vDateSectionDivider.visible(isEditingDate)
			cvDatePicker.visible(isEditingDate)

			ivExpandChevron.visible(canEditDate())
			ivExpandChevron.rotation = if (isEditingDate) EXPANDED_ROTATION else COLLAPSED_ROTATION
		}
	}

	private fun updateDatePickerRange() {
		val startDate = payPeriod?.payPeriodStart?.let { payPeriodStart ->
			val cal = getInstance(Locale.getDefault())
			cal.time = payPeriodStart
			cal.timeInMillis
		}
		val endDate = payPeriod?.payPeriodEnd?.let { payPeriodEnd ->
			val cal = getInstance(Locale.getDefault())
			cal.time = payPeriodEnd
			cal.timeInMillis
		}
		val now = getInstance(Locale.getDefault()).timeInMillis

		startDate?.let { viewBinding.cvDatePicker.minDate = it }
		// The upper bound is the earlier of the period end and now. A period that ended in the
		// past caps at its end, and a running one caps at now. Without a pay period, only now
		// applies and minDate is left unchanged.
		viewBinding.cvDatePicker.maxDate = if (endDate != null && now >= endDate) endDate else now
	}
}
