/*
 * Turns the server's suggestion basis strings into an enum, and values this client does not list
 * become UNKNOWN__. The companion pairs the GraphQL type description with lookups that fall back
 * instead of throwing.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class AutomatedPayrollPrepTimesheetSuggestionBasis(val rawValue: String) {
  HISTORICAL("HISTORICAL"),

  SCHEDULE("SCHEDULE"),

  /**
   * AutomatedPayrollPrepTimesheetSuggestionBasis was sent by the server, but is unknown to the
   * current version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AutomatedPayrollPrepTimesheetSuggestionBasis",
        listOf(
        "HISTORICAL",
        "SCHEDULE"))

    /**
     * Returns a new list on every call and omits UNKNOWN__, matching the two names given in type.
     */
    val knownEntries: List<AutomatedPayrollPrepTimesheetSuggestionBasis>
      get() = listOf(
        HISTORICAL,
        SCHEDULE)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<AutomatedPayrollPrepTimesheetSuggestionBasis> =
        knownEntries.toTypedArray()

    /**
     * Exact match on rawValue: "SCHEDULE" gives SCHEDULE, while "schedule" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AutomatedPayrollPrepTimesheetSuggestionBasis =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
