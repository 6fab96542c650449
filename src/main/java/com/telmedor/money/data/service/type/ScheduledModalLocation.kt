/*
 * Maps the ScheduledModalLocation GraphQL enum to Kotlin constants. UNKNOWN__ stands in for any
 * raw value that none of the three declared locations matches.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class ScheduledModalLocation(val rawValue: kotlin.String) {
  EMPLOYEE_BENEFITS(rawValue = "EMPLOYEE_BENEFITS"),
  EMPLOYEE_DASHBOARD(rawValue = "EMPLOYEE_DASHBOARD"),
  EMPLOYEE_WALLET_TAB(rawValue = "EMPLOYEE_WALLET_TAB"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ScheduledModalLocation", listOf("EMPLOYEE_BENEFITS", "EMPLOYEE_DASHBOARD",
        "EMPLOYEE_WALLET_TAB"))

    /**
     * The getter builds a new list on each access and leaves out UNKNOWN__, so it matches the
     * names in type.
     */
    val knownEntries: List<ScheduledModalLocation>
      get() = listOf(
        EMPLOYEE_BENEFITS,
        EMPLOYEE_DASHBOARD,
        EMPLOYEE_WALLET_TAB)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<ScheduledModalLocation> = knownEntries.toTypedArray()

    /**
     * Matching is exact, so a value that differs only in case, such as "employee_dashboard", falls
     * back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): ScheduledModalLocation = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
