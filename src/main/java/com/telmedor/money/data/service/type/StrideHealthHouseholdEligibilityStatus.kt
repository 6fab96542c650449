package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Eligibility status for low-income households.
 */
enum class StrideHealthHouseholdEligibilityStatus(
  val rawValue: String,
) {
  /**
   * ineligible: Enrollees are not eligible for state coverage, state programs,
   * or subsidies
   */
  INELIGIBLE("INELIGIBLE"),
  /**
   * medicaid: Eligible for Medicaid coverage
   */
  MEDICAID("MEDICAID"),
  /**
   * subsidy: Eligible for ACA Subsidy
   */
  SUBSIDY("SUBSIDY"),
  /**
   * Catch-all for raw values this client does not know. It is left out of type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("StrideHealthHouseholdEligibilityStatus", listOf("INELIGIBLE",
        "MEDICAID", "SUBSIDY"))

    /**
     * Builds a new list on every access.
     */
    val knownEntries: List<StrideHealthHouseholdEligibilityStatus>
      get() = listOf(
        INELIGIBLE,
        MEDICAID,
        SUBSIDY)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<StrideHealthHouseholdEligibilityStatus> = knownEntries.toTypedArray()

    /**
     * Never throws. Any string without an exact, case-sensitive match returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): StrideHealthHouseholdEligibilityStatus = entries.firstOrNull {
      it.rawValue == rawValue }  ?:
    UNKNOWN__
  }
}
