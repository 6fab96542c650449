/*
 * Turns server enum strings into Kotlin constants, and UNKNOWN__ catches any value not listed
 * here.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class PremiumOfferingEnrollmentStatus(
  val rawValue: String,
) {
  ENROLLED("ENROLLED"),
  UNENROLLED("UNENROLLED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type names only the two known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "PremiumOfferingEnrollmentStatus",
      values = listOf(
        "ENROLLED",
        "UNENROLLED",
      )
    )

    /**
     * @deprecated Use knownEntries instead
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(expression = "this.knownEntries"),
    )
    fun knownValues(): Array<PremiumOfferingEnrollmentStatus> = knownEntries.toTypedArray()

    val knownEntries: List<PremiumOfferingEnrollmentStatus>
      get() = listOf(
        ENROLLED,
        UNENROLLED,
      )

    /**
     * Scans all entries, including UNKNOWN__: "ENROLLED" gives ENROLLED, and an unmatched string
     * such as "PAUSED" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PremiumOfferingEnrollmentStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
