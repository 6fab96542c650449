/*
 * Maps filing status strings from the server to enum entries, with UNKNOWN__ standing in for any
 * string not listed here. The companion holds the schema enum description, the list of known
 * entries, and a lookup that returns UNKNOWN__ instead of throwing.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class TaxOptimizationFilingStatus(
  val rawValue: String,
) {
  ACCEPTED("ACCEPTED"),
  DISQUALIFIED("DISQUALIFIED"),
  NEEDS_CONSENT("NEEDS_CONSENT"),
  REJECTED("REJECTED"),
  STARTED("STARTED"),
  SUBMITTED("SUBMITTED"),

  /**
   * Returned by safeValueOf for raw values that match no known entry.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema enum lists only the six real statuses, so UNKNOWN__ is not part of it.
     */
    val type: EnumType = EnumType("TaxOptimizationFilingStatus", listOf("ACCEPTED", "DISQUALIFIED", "NEEDS_CONSENT",
        "REJECTED", "STARTED", "SUBMITTED"))

    val knownEntries: List<TaxOptimizationFilingStatus>
      get() = listOf(
        ACCEPTED,
        DISQUALIFIED,
        NEEDS_CONSENT,
        REJECTED,
        STARTED,
        SUBMITTED)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<TaxOptimizationFilingStatus> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive: "STARTED" gives STARTED, while "started" or any new
     * status gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TaxOptimizationFilingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
