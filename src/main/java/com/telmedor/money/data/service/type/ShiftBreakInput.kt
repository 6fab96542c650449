package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional
import org.joda.time.DateTime

/**
 * ShiftBreak Create Input
 */
data class ShiftBreakInput(
  /**
   * If a break is associated with a company defined break rule, then the breakRuleUuid will
   * reference the underlying rule.
   */
  val breakRuleUuid: Optional<String?> = Optional.Absent,
  val durationInMinutes: Int,
  /**
   * If the break is paid.
   */
  val isPaid: Boolean,
  val startTime: DateTime,
  val voluntarilyInvalid: Optional<Boolean?> = Optional.Absent
)
