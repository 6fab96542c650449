/*
 * Maps the server's eligibility strings to enum values, with UNKNOWN__ standing for any string
 * that is not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class GlicRxEligibilityStatus(
  public val rawValue: String,
) {
  ACTIVATED("ACTIVATED"),
  ENROLLED("ENROLLED"),
  INELIGIBLE("INELIGIBLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * UNKNOWN__ is left out here and from knownEntries.
     */
    public val type: EnumType = EnumType("GlicRxEligibilityStatus", listOf("ACTIVATED", "ENROLLED",
        "INELIGIBLE"))

    public val knownEntries: List<GlicRxEligibilityStatus> get() =
        listOf(GlicRxEligibilityStatus.ACTIVATED, GlicRxEligibilityStatus.ENROLLED,
        GlicRxEligibilityStatus.INELIGIBLE)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries", imports = arrayOf()))
    public fun knownValues(): Array<GlicRxEligibilityStatus> = knownEntries.toTypedArray()

    /**
     * Searches all entries, so "INELIGIBLE" gives INELIGIBLE while an unlisted string such as
     * "PENDING" falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): GlicRxEligibilityStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
