/*
 * Turns raw status strings from the API into enum constants, with UNKNOWN__ taking any value that
 * is not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CompanyMemberContractorPaymentStatus(val rawValue: String) {
  CANCELED("CANCELED"),
  COMPLETED("COMPLETED"),
  FAILED("FAILED"),
  PENDING_ACTION("PENDING_ACTION"),
  PROCESSING("PROCESSING"),
  /**
   * Fallback for raw values that match no known constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema values leave out UNKNOWN__, as knownEntries does.
     */
    val type: EnumType = EnumType(
      name = "CompanyMemberContractorPaymentStatus",
      values = listOf(
        "CANCELED",
        "COMPLETED",
        "FAILED",
        "PENDING_ACTION",
        "PROCESSING"
      )
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith =  ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CompanyMemberContractorPaymentStatus> = knownEntries.toTypedArray()

    /**
     * Builds a new list on every access.
     */
    val knownEntries: List<CompanyMemberContractorPaymentStatus>
      get() = listOf(
        CANCELED,
        COMPLETED,
        FAILED,
        PENDING_ACTION,
        PROCESSING)

    /**
     * Matching is exact and case-sensitive: "FAILED" yields FAILED, while "failed" or an unlisted
     * value makes first throw, and the catch returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = try { entries.first { it.rawValue == rawValue } } catch (e: NoSuchElementException) { UNKNOWN__ }
  }
}
