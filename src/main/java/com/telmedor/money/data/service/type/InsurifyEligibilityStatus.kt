/*
 * Maps raw InsurifyEligibilityStatus strings to enum entries, keeping UNKNOWN__ out of the
 * declared type values and knownEntries so only real statuses are listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class InsurifyEligibilityStatus(
  val rawValue: String,
) {
  ELIGIBLE("ELIGIBLE"),
  INELIGIBLE("INELIGIBLE"),

  // Fallback for raw values this client does not know
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "InsurifyEligibilityStatus",
      values = listOf(
        "ELIGIBLE",
        "INELIGIBLE",
      ),
    )

    val knownEntries: List<InsurifyEligibilityStatus>
      get() = listOf(
        ELIGIBLE,
        INELIGIBLE,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<InsurifyEligibilityStatus> = knownEntries.toTypedArray()

    /**
     * Matches rawValue against all entries: "ELIGIBLE" gives ELIGIBLE, and an unrecognised string
     * such as "PENDING" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InsurifyEligibilityStatus =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
