/*
 * Maps raw Savi eligibility strings to enum constants, falling back to UNKNOWN__ for any value it
 * does not recognize.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * The status of Savi eligibility
 */
enum class SaviEligibilityStatus(
  val rawValue: String,
) {
  ELIGIBLE("ELIGIBLE"),
  INELIGIBLE("INELIGIBLE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema values; it only absorbs unrecognized input.
     */
    val type: EnumType = EnumType(
        "SaviEligibilityStatus",
        listOf(
          "ELIGIBLE",
          "INELIGIBLE",
        )
    )

    /**
     * Known values of [SaviEligibilityStatus]. Deprecated, use [knownEntries]
     */
    @Deprecated(
        message = "Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<SaviEligibilityStatus> = knownEntries.toTypedArray()

    /**
     * Builds a new list on each access and excludes UNKNOWN__.
     */
    val knownEntries: List<SaviEligibilityStatus>
      get() = listOf(
          ELIGIBLE,
          INELIGIBLE,
      )

    /**
     * Matching is exact and case-sensitive, so "eligible" or a new server value yields UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): SaviEligibilityStatus = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

  }
}
