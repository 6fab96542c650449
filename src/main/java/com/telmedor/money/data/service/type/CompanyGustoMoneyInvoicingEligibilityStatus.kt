/*
 * Turns raw invoicing status strings into enum constants with their wire text in rawValue. The
 * companion pairs a schema EnumType and a known-entries list with a lookup that falls back to
 * UNKNOWN__. Its values match the bill-pay status except that COMPLIANCE is absent.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CompanyGustoMoneyInvoicingEligibilityStatus(
  rawValue: kotlin.String,
) {
  ELIGIBLE("ELIGIBLE"),
  INDUSTRY_NOT_SUPPORTED("INDUSTRY_NOT_SUPPORTED"),
  INELIGIBLE("INELIGIBLE"),
  PAYROLL_BLOCKED("PAYROLL_BLOCKED"),
  SUSPENDED("SUSPENDED"),
  UNAPPROVED("UNAPPROVED"),
  /**
   * Returned for any string that no other constant matches, and excluded from type and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: kotlin.String

  companion object {
    /**
     * Names the six known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("CompanyGustoMoneyInvoicingEligibilityStatus",
        listOf("ELIGIBLE", "INDUSTRY_NOT_SUPPORTED", "INELIGIBLE", "PAYROLL_BLOCKED", "SUSPENDED",
        "UNAPPROVED"))

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression="this.knownEntries"))
    fun knownValues(): kotlin.Array<CompanyGustoMoneyInvoicingEligibilityStatus> =
        knownEntries.toTypedArray()

    /**
     * Rebuilt on every read, since it is a getter.
     */
    val knownEntries: kotlin.collections.List<CompanyGustoMoneyInvoicingEligibilityStatus>
      get() = listOf(
        ELIGIBLE,
        INDUSTRY_NOT_SUPPORTED,
        INELIGIBLE,
        PAYROLL_BLOCKED,
        SUSPENDED,
        UNAPPROVED)

    /**
     * "SUSPENDED" gives SUSPENDED, but "COMPLIANCE" gives UNKNOWN__ here, because this enum lacks
     * that value.
     */
    fun safeValueOf(rawValue: kotlin.String): CompanyGustoMoneyInvoicingEligibilityStatus =
        CompanyGustoMoneyInvoicingEligibilityStatus.entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }

  init {
    this.rawValue = rawValue
  }
}
