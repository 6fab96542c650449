package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType

/**
 * Only the start and end times are required; every other field defaults to null, except
 * breakPolicyRuleUuid, which defaults to an empty string.
 */
data class ShiftMissingBreak(
  val startTime: ClockTime,
  val endTime: ClockTime,
  val breakType: BreakType? = null,
  val breakPolicyRuleUuid: String? = "",
  val isPaid: Boolean? = null,
  val breakWaiverEligible: Boolean? = null,
  val voluntarilyInvalid: Boolean? = null,
  val breakPolicyRules: List<PolicyRule>? = null,
  val missedMealBreakWaiver: MissedMealBreakWaiver? = null,
  val skippedRestBreakAcknowledgement: SkippedRestBreakAcknowledgement? = null,
  val numText: String? = null,
  val hasBreakPremium: Boolean? = null,
  val newBreakStartTime: ClockTime? = null,

  )
