package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 *
 *
 * **Options**:
 *  - DENIED  - Failed review(s) / denied.
 *  - DOCUMENTS_REQUIRED  - Applicant to provide specific additional documentation per review note(s).
 *  - VERIFIED  - Passed review(s) / verified.
 */
enum class BankingCustomerApplicationReviewStatus(val rawValue: String) {
  /**
   * Failed review(s) / denied.
   */
  DENIED("DENIED"),

  /**
   * Applicant to provide specific additional documentation per review note(s).
   */
  DOCUMENTS_REQUIRED("DOCUMENTS_REQUIRED"),

  /**
   * Passed review(s) / verified.
   */
  VERIFIED("VERIFIED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out of the schema values because it is only a client-side fallback.
     */
    val type: EnumType = EnumType("BankingCustomerApplicationReviewStatus", listOf("DENIED",
          "DOCUMENTS_REQUIRED", "VERIFIED"))

    /**
     * Builds a new list on each access and excludes UNKNOWN__.
     */
    val knownEntries: List<BankingCustomerApplicationReviewStatus>
      get() = listOf(
          DENIED,
          DOCUMENTS_REQUIRED,
          VERIFIED)

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<BankingCustomerApplicationReviewStatus> = knownEntries.toTypedArray()

    /**
     * Any unmatched string, including an empty one, yields UNKNOWN__; "UNKNOWN__" itself also
     * matches UNKNOWN__, because entries includes it.
     */
    fun safeValueOf(rawValue: String): BankingCustomerApplicationReviewStatus = BankingCustomerApplicationReviewStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
