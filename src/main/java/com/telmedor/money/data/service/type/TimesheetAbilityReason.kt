/*
 * Maps raw GraphQL enum strings for timesheet ability reasons onto Kotlin constants. The
 * companion's `type` describes the schema enum, `knownEntries` lists the constants a server can
 * send, and `safeValueOf` turns incoming strings into constants without ever throwing.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TimesheetAbilityReason(
  val rawValue: String,
) {
  ALREADY_SUBMITTED("ALREADY_SUBMITTED"),
  COMPANY_SUSPENDED("COMPANY_SUSPENDED"),
  DISABLED_BY_ADMIN("DISABLED_BY_ADMIN"),
  INACTIVE_ENTITY("INACTIVE_ENTITY"),
  PAYROLL_PROCESSED("PAYROLL_PROCESSED"),
  PREVIOUS_EMPLOYMENT("PREVIOUS_EMPLOYMENT"),
  REVIEWER_APPROVED("REVIEWER_APPROVED"),
  /**
   * Catch-all for raw strings outside the known set, such as values added to the schema later.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Leaves out `UNKNOWN__`, so only real schema values are listed.
     */
    val type: EnumType = EnumType(
      name = "TimesheetAbilityReason",
      values = listOf(
        "ALREADY_SUBMITTED",
        "COMPANY_SUSPENDED",
        "DISABLED_BY_ADMIN",
        "INACTIVE_ENTITY",
        "PAYROLL_PROCESSED",
        "PREVIOUS_EMPLOYMENT",
        "REVIEWER_APPROVED",
      )
    )

    /**
     * The getter builds a new list on each access.
     */
    val knownEntries: List<TimesheetAbilityReason>
      get() = listOf(
        ALREADY_SUBMITTED,
        COMPANY_SUSPENDED,
        DISABLED_BY_ADMIN,
        INACTIVE_ENTITY,
        PAYROLL_PROCESSED,
        PREVIOUS_EMPLOYMENT,
        REVIEWER_APPROVED,
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<TimesheetAbilityReason> = knownEntries.toTypedArray()

    /**
     * Any unmatched string, for example "OTHER", falls through to `UNKNOWN__` instead of throwing
     * as `valueOf` would.
     */
    fun safeValueOf(rawValue: String): TimesheetAbilityReason =
        TimesheetAbilityReason.entries.find { it.rawValue == rawValue } ?: TimesheetAbilityReason.UNKNOWN__
  }
}
