/*
 * Converts the server's suggestion category strings into an enum, and unlisted values fall to
 * UNKNOWN__, so an unfamiliar server value does not make the lookup fail. The companion holds the
 * GraphQL type description and the lookups.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class AutomatedPayrollPrepTimesheetSuggestionCategory(val rawValue: String) {
  MISSED_CLOCK_OUT("MISSED_CLOCK_OUT"),

  MISSED_SHIFT("MISSED_SHIFT"),

  NONE("NONE"),

  /**
   * AutomatedPayrollPrepTimesheetSuggestionCategory was sent by the server, but is unknown to the
   * current version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AutomatedPayrollPrepTimesheetSuggestionCategory",
        listOf(
        "MISSED_CLOCK_OUT",
        "MISSED_SHIFT",
        "NONE"))

    /**
     * Creates a new three-item list on each access and leaves out UNKNOWN__, matching the names in
     * type.
     */
    val knownEntries: List<AutomatedPayrollPrepTimesheetSuggestionCategory>
      get() = listOf(
        MISSED_CLOCK_OUT,
        MISSED_SHIFT,
        NONE)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<AutomatedPayrollPrepTimesheetSuggestionCategory> =
        knownEntries.toTypedArray()

    /**
     * Scans entries for an exact rawValue match: "MISSED_SHIFT" gives MISSED_SHIFT, while
     * "missed_shift" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AutomatedPayrollPrepTimesheetSuggestionCategory =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
