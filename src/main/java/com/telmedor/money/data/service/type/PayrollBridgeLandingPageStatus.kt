/*
 * Maps the payroll bridge landing page status strings of the GraphQL schema to a Kotlin enum. Each
 * constant's rawValue is its name, and UNKNOWN__ catches any string that matches none of them.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class PayrollBridgeLandingPageStatus(val rawValue: String) {
  APPLICATION_IN_PROGRESS("APPLICATION_IN_PROGRESS"),
  APPLICATION_UNDER_REVIEW("APPLICATION_UNDER_REVIEW"),
  CAN_APPLY("CAN_APPLY"),
  INELIGIBLE_TO_APPLY("INELIGIBLE_TO_APPLY"),
  MANAGE_LINE_OF_CREDIT("MANAGE_LINE_OF_CREDIT"),
  PRE_APPROVED("PRE_APPROVED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the six schema values. UNKNOWN__ is left out here and from knownEntries, so it stands
     * only for values outside this list.
     */
    val type: EnumType = EnumType(
          name = "PayrollBridgeLandingPageStatus", 
          values = listOf("APPLICATION_IN_PROGRESS", "APPLICATION_UNDER_REVIEW", "CAN_APPLY", "INELIGIBLE_TO_APPLY", "MANAGE_LINE_OF_CREDIT",
            "PRE_APPROVED")
      )

    val knownEntries: List<PayrollBridgeLandingPageStatus>
      get() = listOf(APPLICATION_IN_PROGRESS, APPLICATION_UNDER_REVIEW, CAN_APPLY, INELIGIBLE_TO_APPLY, MANAGE_LINE_OF_CREDIT,
          PRE_APPROVED)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Scans every entry, UNKNOWN__ included, and compares case-sensitively: "CAN_APPLY" gives
     * CAN_APPLY, while "can_apply" or a new server value falls back to UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
