/*
 * Maps the GraphQL InsightCardPlacement enum's raw strings to Kotlin constants. UNKNOWN__ takes
 * any raw value not in the list, so safeValueOf never throws on server values this client lacks.
 * The schema descriptor in type and the knownEntries list each name the five real placements and
 * leave out UNKNOWN__.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class InsightCardPlacement(
  val rawValue: String
) {
  EMPLOYEE_DASHBOARD("EMPLOYEE_DASHBOARD"),
  PAYCHECK_DASHBOARD("PAYCHECK_DASHBOARD"),
  PAY_DASHBOARD("PAY_DASHBOARD"),
  TIME_DASHBOARD("TIME_DASHBOARD"),
  WALLET_DASHBOARD("WALLET_DASHBOARD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "InsightCardPlacement",
      values = listOf(
         "EMPLOYEE_DASHBOARD",
         "PAYCHECK_DASHBOARD",
         "PAY_DASHBOARD",
         "TIME_DASHBOARD",
         "WALLET_DASHBOARD"
      )
    )

    /**
     * Safely create an enum value from a raw value.
     */
    fun safeValueOf(rawValue: String)  = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Builds a new array from knownEntries on each call, and the knownEntries getter itself builds
     * a new list on each access.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * The list of all known values.
     */
    val knownEntries: List<InsightCardPlacement>
      get() = listOf(
        EMPLOYEE_DASHBOARD,
        PAYCHECK_DASHBOARD,
        PAY_DASHBOARD,
        TIME_DASHBOARD,
        WALLET_DASHBOARD
      )
  }
}
