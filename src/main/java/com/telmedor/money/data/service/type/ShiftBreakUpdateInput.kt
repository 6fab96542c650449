package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional
import org.joda.time.DateTime

/**
 * ShiftBreak Update Input
 */
data class ShiftBreakUpdateInput(
  val durationInMinutes: Int,
  val startTime: DateTime,
  val uuid: String,
  val voluntarilyInvalid: Optional<Boolean?> = Optional.Absent
)
