/*
 * Converts line of credit application status strings from the server into enum constants, falling
 * back to UNKNOWN__ for anything outside the schema's five values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CompanyParafinLineOfCreditApplicationStatus(
  val rawValue: String,
) {
  ACCEPTED("ACCEPTED"),
  CANCELED("CANCELED"),
  DECLINED("DECLINED"),
  OPENED("OPENED"),
  SUBMITTED("SUBMITTED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CompanyParafinLineOfCreditApplicationStatus",
        listOf("ACCEPTED", "CANCELED", "DECLINED", "OPENED", "SUBMITTED"))

    /**
     * The getter builds a new list on every read, so each caller gets its own list of the five
     * known constants.
     */
    val knownEntries: List<CompanyParafinLineOfCreditApplicationStatus>
      get() = listOf(ACCEPTED, CANCELED, DECLINED, OPENED, SUBMITTED)

    /**
     * Returns the same five constants as knownEntries, but as an array.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CompanyParafinLineOfCreditApplicationStatus> =
        knownEntries.toTypedArray()

    /**
     * Matches raw strings exactly, so "DECLINED" yields DECLINED, while "declined" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CompanyParafinLineOfCreditApplicationStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
