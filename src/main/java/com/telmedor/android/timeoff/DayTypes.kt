/*
 * Enum telling full-day time off apart from partial-day time off.
 */
package com.telmedor.android.timeoff

enum class DayTypes {
  FULL_DAYS,
  PARTIAL_DAYS
}
