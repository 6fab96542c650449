/*
 * Supplies today's date from Joda LocalDate.now() in the default time zone.
 */
package com.telmedor.foundation.time

import javax.inject.Inject
import org.joda.time.LocalDate

public class LocalDateTodayProvider @Inject constructor() : TodayProvider {
  override fun today(): LocalDate = LocalDate.now()
}
