/*
 * Maps raw status strings to enum constants, with a fallback constant returned for any string that
 * matches none of them.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class OnboardingStatusType(val rawValue: String) {
  ADMIN_SETUP("ADMIN_SETUP"),
  COMPLETED_UNVERIFIED("COMPLETED_UNVERIFIED"),
  COMPLETED_VERIFIED("COMPLETED_VERIFIED"),
  INELIGIBLE_TERMINATED("INELIGIBLE_TERMINATED"),
  IN_PROGRESS("IN_PROGRESS"),
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names every constant except UNKNOWN__, so the fallback is not among the declared type's
     * values.
     */
    val type: EnumType = EnumType("OnboardingStatusType", listOf(
          "ADMIN_SETUP",
          "COMPLETED_UNVERIFIED",
          "COMPLETED_VERIFIED",
          "INELIGIBLE_TERMINATED",
          "IN_PROGRESS",
          "UNKNOWN"
        ))

    /**
     * A new list, again without UNKNOWN__, is built on every access.
     */
    val knownEntries: List<OnboardingStatusType>
      get() = listOf(
          ADMIN_SETUP,
          COMPLETED_UNVERIFIED,
          COMPLETED_VERIFIED,
          INELIGIBLE_TERMINATED,
          IN_PROGRESS,
          UNKNOWN
        )

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<OnboardingStatusType> = knownEntries.toTypedArray()

    /**
     * The search covers all entries, UNKNOWN__ included, so "UNKNOWN__" maps to that constant and
     * an unmatched value such as "PENDING" falls back to it too.
     */
    fun safeValueOf(rawValue: String): OnboardingStatusType = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
