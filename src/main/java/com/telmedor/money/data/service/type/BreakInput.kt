/*
 * Holds a break's start time and its length in minutes.
 */
package com.telmedor.money.data.service.type

import org.joda.time.DateTime

public data class BreakInput(
  public val durationInMinutes: Int,
  public val startTime: DateTime,
)
