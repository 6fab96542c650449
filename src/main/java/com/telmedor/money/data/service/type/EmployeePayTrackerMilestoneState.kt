/*
 * Lists milestone progress states and maps raw strings onto them, with UNKNOWN__ as the fallback.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeePayTrackerMilestoneState(val `rawValue`: String) {
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  NOT_STARTED("NOT_STARTED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this value list, as it is in knownEntries.
     */
    val type: EnumType = EnumType(
      name = "EmployeePayTrackerMilestoneState",
      values = listOf(
        "COMPLETED",
        "IN_PROGRESS",
        "NOT_STARTED",
      )
    )

    val knownEntries: List<EmployeePayTrackerMilestoneState>
      get() = listOf(
      COMPLETED,IN_PROGRESS,NOT_STARTED
    )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EmployeePayTrackerMilestoneState> = knownEntries
        .toTypedArray()

    /**
     * Case-sensitive search over all entries: "IN_PROGRESS" gives IN_PROGRESS, while "in_progress"
     * or any unmatched string gives UNKNOWN__.
     */
    fun safeValueOf(`rawValue`: String): EmployeePayTrackerMilestoneState =
        entries.find { it.rawValue == `rawValue` } ?: UNKNOWN__
  }
}
