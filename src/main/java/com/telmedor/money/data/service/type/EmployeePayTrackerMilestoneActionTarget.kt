/*
 * Enumerates the milestone action targets and converts raw strings to them, falling back to
 * UNKNOWN__ for unrecognized input. The companion also exposes the GraphQL enum type and the list
 * of known values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeePayTrackerMilestoneActionTarget(val `rawValue`: String) {
  UPDATE_BANK_DETAILS("UPDATE_BANK_DETAILS"),
  UPDATE_DEPOSIT("UPDATE_DEPOSIT"),
  VIEW_ESTIMATE("VIEW_ESTIMATE"),
  VIEW_PAYCHECK("VIEW_PAYCHECK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "EmployeePayTrackerMilestoneActionTarget",
      values = listOf(
        "UPDATE_BANK_DETAILS",
        "UPDATE_DEPOSIT",
        "VIEW_ESTIMATE",
        "VIEW_PAYCHECK",
      )
    )

    /**
     * Builds a fresh list on each read and leaves out UNKNOWN__.
     */
    val knownEntries: List<EmployeePayTrackerMilestoneActionTarget>
      get() = listOf(
      UPDATE_BANK_DETAILS,UPDATE_DEPOSIT,VIEW_ESTIMATE,VIEW_PAYCHECK
    )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues():
        Array<EmployeePayTrackerMilestoneActionTarget> = knownEntries
            .toTypedArray()

    /**
     * Scans every entry, including UNKNOWN__, with a case-sensitive match: "VIEW_PAYCHECK" gives
     * VIEW_PAYCHECK, while "view_paycheck" gives UNKNOWN__.
     */
    fun safeValueOf(`rawValue`: String): EmployeePayTrackerMilestoneActionTarget =
        entries.find { it.rawValue == `rawValue` } ?: UNKNOWN__
  }
}
