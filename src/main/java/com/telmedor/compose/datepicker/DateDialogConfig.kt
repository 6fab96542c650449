/*
 * Gathers a date dialog's settings as one immutable value whose fields all have defaults.
 */
package com.telmedor.compose.datepicker

import java.util.Locale

data class DateDialogConfig(
  val title: CharSequence? = null,
  val minDate: Long? = null,
  val maxDate: Long? = null,
  val selectedDate: Long? = null,
  val weekDaysOnly: Boolean = false,
  val showAsTextInput: Boolean = false,
  val locale: Locale = Locale.US,
)
