/*
 * Turns the summary card status strings sent for the payroll bridge into an enum. The companion's
 * type and knownEntries list the nine schema values in the same order. safeValueOf maps incoming
 * text back to a constant and never fails.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class PayrollBridgeSummaryCardStatus(val rawValue: String) {
  APPLICATION_IN_PROGRESS("APPLICATION_IN_PROGRESS"),
  APPLICATION_UNDER_REVIEW("APPLICATION_UNDER_REVIEW"),
  CAN_APPLY("CAN_APPLY"),
  HIDDEN("HIDDEN"),
  NO_SPENDING_POWER("NO_SPENDING_POWER"),
  OVERDUE_REPAYMENT("OVERDUE_REPAYMENT"),
  PRE_APPROVED("PRE_APPROVED"),
  REPAYMENT_IN_PROGRESS("REPAYMENT_IN_PROGRESS"),
  SPENDING_POWER_AVAILABLE("SPENDING_POWER_AVAILABLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is not a schema value, so it is omitted here, giving nine names against the enum's
     * ten constants.
     */
    val type: EnumType = EnumType(
          name = "PayrollBridgeSummaryCardStatus", 
          values = listOf("APPLICATION_IN_PROGRESS", "APPLICATION_UNDER_REVIEW", "CAN_APPLY", "HIDDEN", "NO_SPENDING_POWER", "OVERDUE_REPAYMENT",
            "PRE_APPROVED", "REPAYMENT_IN_PROGRESS", "SPENDING_POWER_AVAILABLE")
      )

    /**
     * A new list is built on each read, so callers can keep or change the result without affecting
     * later calls.
     */
    val knownEntries: List<PayrollBridgeSummaryCardStatus>
      get() = listOf(APPLICATION_IN_PROGRESS, APPLICATION_UNDER_REVIEW, CAN_APPLY, HIDDEN, NO_SPENDING_POWER, OVERDUE_REPAYMENT,
          PRE_APPROVED, REPAYMENT_IN_PROGRESS, SPENDING_POWER_AVAILABLE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * A string such as "HIDDEN" matches exactly; an empty or unrecognised string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
