/*
 * Abstraction over today's date, letting tests fix it with a fake.
 */
package com.telmedor.foundation.time

import org.joda.time.LocalDate

public interface TodayProvider {
  public fun today(): LocalDate
}
