/*
 * Test TodayProvider that always returns the date given at construction.
 */
package com.telmedor.foundation.time

import org.joda.time.LocalDate

/**
 * Fake implementation for tests.
 */
public class FakeTodayProvider(public val today: LocalDate) : TodayProvider {
  override fun today(): LocalDate = today
}
