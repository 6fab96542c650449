/*
 * Bundles a missing break with tracker id, date and edit flag.
 */
package com.telmedor.money.timetracking.domain.models

data class ShiftMissingBreakCardUI(
  val shiftMissingBreak: ShiftMissingBreak,
  val canEdit: Boolean,
  val trackerId: String,
  val date: String,
)
