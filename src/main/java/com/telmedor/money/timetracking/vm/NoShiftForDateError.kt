/*
 * Error for a date with no matching shift. Its debug info holds the shift id, the date, the
 * default time zone's name under the key locale, and the loaded shifts.
 */
package com.telmedor.money.timetracking.vm

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.money.timetracking.domain.models.ShiftInfoUI
import java.util.Calendar
import java.util.Locale

internal class NoShiftForDateError(
  message: String = "Unable to determine current shift for given date",
  shiftId: String,
  date: String?,
  loadedShifts: List<ShiftInfoUI>?,
) : DeveloperThrowable(
  message = message,
  debugInfo = buildMap<String, Any> {
    put("shiftId", shiftId)
    put("date", date ?: "null")
    put("locale", Calendar.getInstance(Locale.getDefault()).timeZone.displayName)
    /**
     * Null and empty lists get distinct markers, so the two cases stay apart in the debug info.
     */
    when {
      loadedShifts == null -> put("loadedShifts", "null")
      loadedShifts.isEmpty() -> put("loadedShifts", "empty")
      else -> put(
        "loadedShifts",
        loadedShifts.map {
          // Each shift is reduced to its date and its clock-in and clock-out times; clockOut may
          // be null.
          mapOf(
            "clockDate" to it.clockDate.toIsoDate(),
            "clockIn" to it.clockIn.displayStringMeridian(),
            "clockOut" to it.clockOut?.displayStringMeridian(),
          )
        },
      )
    }
  },
)
