/*
 * Maps the server's enrollment status strings to Kotlin values, with UNKNOWN__ as the fallback.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EarnedWageAccessEnrollmentStatus(
  val rawValue: String,
) {
  ELIGIBLE("ELIGIBLE"),
  ENROLLED("ENROLLED"),
  INELIGIBLE("INELIGIBLE"),
  /**
   * Left out of type and knownEntries; this is the value that safeValueOf falls back to.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "EarnedWageAccessEnrollmentStatus",
      listOf(
        "ELIGIBLE",
        "ENROLLED",
        "INELIGIBLE"
      )
    )

    val knownEntries: List<EarnedWageAccessEnrollmentStatus>
      get() = listOf(
        ELIGIBLE,
        ENROLLED,
        INELIGIBLE
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith(expression = "this.knownEntries", imports = []))
    fun knownValues(): Array<EarnedWageAccessEnrollmentStatus> = knownEntries.toTypedArray()

    /**
     * Runs an exact, case-sensitive search of entries, so "ENROLLED" gives ENROLLED while
     * "enrolled" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EarnedWageAccessEnrollmentStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
