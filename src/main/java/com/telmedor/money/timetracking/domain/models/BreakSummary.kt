/*
 * Holds when breaks were assigned plus optional policy, missing breaks, waiver and
 * acknowledgement; only assignedAt lacks a default.
 */
package com.telmedor.money.timetracking.domain.models

data class BreakSummary(
  val assignedAt: ClockDate?,
  val breakPolicy: CompanyBreakPolicy? = null,
  val missingBreaks: List<MissingBreak>? = null,
  val missedMealBreakWaiver: MissedMealBreakWaiver? = null,
  val skippedRestBreakAcknowledgement: SkippedRestBreakAcknowledgement? = null,
)
