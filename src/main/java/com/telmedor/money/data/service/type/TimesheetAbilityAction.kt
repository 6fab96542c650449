/*
 * Lists the timesheet ability actions, each keeping its raw string. UNKNOWN__ is a fallback for
 * any raw value that none of the named entries match.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class TimesheetAbilityAction(
  public val rawValue: String
) {
  approve("approve"),

  clock("clock"),

  create_shift("create_shift"),

  edit("edit"),

  edit_shift("edit_shift"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Leaves out UNKNOWN__, so it matches the names listed in type.
     */
    public val knownEntries: List<TimesheetAbilityAction>
      get() = listOf(
        approve,
        clock,
        create_shift,
        edit,
        edit_shift,
      )

    public val type: EnumType =
        EnumType("TimesheetAbilityAction", listOf("approve", "clock", "create_shift", "edit", "edit_shift"))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<TimesheetAbilityAction> = knownEntries.toTypedArray()

    /**
     * Scans every entry, UNKNOWN__ included, by raw value; for example, "delete" has no match and
     * yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): TimesheetAbilityAction = entries.firstOrNull {
      it.rawValue == rawValue
      } ?: UNKNOWN__  }
}
