/*
 * Maps the server's timesheet result status strings onto a Kotlin enum, and UNKNOWN__ absorbs any
 * value this client does not list. The companion describes the GraphQL enum type and offers
 * lookups that never throw on unfamiliar input.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class AutomatedPayrollPrepTimesheetResultStatus(val rawValue: String) {
  COMPLETED("COMPLETED"),

  FAILED("FAILED"),

  NOT_FOUND("NOT_FOUND"),

  PENDING("PENDING"),

  /**
   * AutomatedPayrollPrepTimesheetResultStatus was sent by the server, but is unknown to the current
   * version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("AutomatedPayrollPrepTimesheetResultStatus",
        listOf(
        "COMPLETED",
        "FAILED",
        "NOT_FOUND",
        "PENDING"))

    /**
     * Builds a new list on each access and leaves out UNKNOWN__, so it lines up with the four
     * names in type.
     */
    val knownEntries: List<AutomatedPayrollPrepTimesheetResultStatus>
      get() = listOf(
        COMPLETED,
        FAILED,
        NOT_FOUND,
        PENDING)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<AutomatedPayrollPrepTimesheetResultStatus> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and case-sensitively, so "completed" yields UNKNOWN__ rather than
     * an exception.
     */
    fun safeValueOf(rawValue: String): AutomatedPayrollPrepTimesheetResultStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
