/*
 * Classifies why a break breaks its policy and maps each case to string resources: a short label,
 * and a warning message built from caller-supplied texts, times and minutes.
 */
package com.telmedor.money.timetracking.domain.models

import androidx.annotation.StringRes
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.timetracking.R

enum class BreakInvalidType {
  MISSING,
  SHORTENED,
  DELAYED,
  DELAYED_AND_SHORTENED
  ;

  @StringRes
  fun getLabel(): Int {
    return when (this) {
      MISSING -> R.string.shift_missing_text
      SHORTENED -> R.string.shift_shortened_text
      DELAYED -> R.string.shift_delayed_text
      DELAYED_AND_SHORTENED -> R.string.shift_delayed_shortened_text
    }
  }

  /**
   * Null times become empty strings and a null shortening becomes 0, so no format argument is
   * null; only MISSING lowercases the paid text.
   */
  fun getBreakInvalidWarningResourceString(
    isPaidText: String,
    breakTypeText: String,
    breakDutyText: String,
    startTime: String?,
    endTime: String?,
    shortenedByInMinutes: Int?
  ): ResourceString {
    return when (this) {
      MISSING -> R.string.edit_missed_invalid_break_warning_text.resourceString(
        isPaidText.lowercase(),
        breakTypeText, breakDutyText, startTime.orEmpty(), endTime.orEmpty()
      )
      // SHORTENED formats no start or end time, only the minutes cut.
      SHORTENED -> R.string.edit_shorted_invalid_break_warning_text.resourceString(
        isPaidText, breakTypeText, breakDutyText, shortenedByInMinutes ?: 0
      )
      DELAYED -> R.string.edit_delayed_invalid_break_warning_text.resourceString(
        isPaidText, breakTypeText, breakDutyText, startTime.orEmpty(), endTime.orEmpty()
      )
      // Only this case passes both the times and the shortening, six arguments in all.
      DELAYED_AND_SHORTENED -> R.string.edit_delayed_shorted_invalid_break_warning_text.resourceString(
        isPaidText, breakTypeText, breakDutyText, startTime.orEmpty(), endTime.orEmpty(),
        shortenedByInMinutes ?: 0
      )
    }
  }
}
