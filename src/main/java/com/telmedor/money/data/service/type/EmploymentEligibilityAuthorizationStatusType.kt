/*
 * Maps authorization status strings to enum constants, falling back to UNKNOWN__ for any string
 * not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

public enum class EmploymentEligibilityAuthorizationStatusType(
  public val rawValue: String,
) {
  ALIEN("ALIEN"),
  CITIZEN("CITIZEN"),
  NON_CITIZEN("NON_CITIZEN"),
  PERMANENT_RESIDENT("PERMANENT_RESIDENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out of the declared value list, so only the four real statuses are
     * advertised.
     */
    public val type: EnumType = EnumType(
      "EmploymentEligibilityAuthorizationStatusType",
      listOf(
        "ALIEN",
        "CITIZEN",
        "NON_CITIZEN",
        "PERMANENT_RESIDENT",
      )
    )

    /**
     * Builds a new list on each read and excludes UNKNOWN__.
     */
    public val knownEntries: List<EmploymentEligibilityAuthorizationStatusType>
      get() = listOf(
        ALIEN,
        CITIZEN,
        NON_CITIZEN,
        PERMANENT_RESIDENT,
      )

    @Deprecated(message = "Use knownEntries instead",
        replaceWith = ReplaceWith(expression = "this.knownEntries"))
    public fun knownValues(): Array<EmploymentEligibilityAuthorizationStatusType> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive: "CITIZEN" gives CITIZEN, while "citizen" gives
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): EmploymentEligibilityAuthorizationStatusType =
      entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
