/*
 * Eligibility status values paired with their raw strings; UNKNOWN__ is excluded from type and
 * knownEntries and serves only as the fallback.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class StrideHealthEligibilityStatus(
  val rawValue: String
) {
  ELIGIBLE("ELIGIBLE"),
  INELIGIBLE("INELIGIBLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
        "StrideHealthEligibilityStatus",
        listOf(
          "ELIGIBLE",
          "INELIGIBLE"
        )
      )

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<StrideHealthEligibilityStatus> = knownEntries.toTypedArray()

    val knownEntries: List<StrideHealthEligibilityStatus>
      get() = listOf(ELIGIBLE, INELIGIBLE)

    /**
     * Searches all entries, UNKNOWN__ included: "PENDING" yields UNKNOWN__, and so does
     * "UNKNOWN__" itself.
     */
    fun safeValueOf(rawValue: String): StrideHealthEligibilityStatus =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
