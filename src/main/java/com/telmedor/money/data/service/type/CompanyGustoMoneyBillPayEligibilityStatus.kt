/*
 * Turns raw status strings into enum constants and keeps each constant's wire text in rawValue.
 * The companion gives the schema EnumType, the list of known constants, and a lookup that never
 * fails. Unmatched input becomes UNKNOWN__ rather than an exception.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CompanyGustoMoneyBillPayEligibilityStatus(
  rawValue: kotlin.String,
) {
  COMPLIANCE("COMPLIANCE"),
  ELIGIBLE("ELIGIBLE"),
  INDUSTRY_NOT_SUPPORTED("INDUSTRY_NOT_SUPPORTED"),
  INELIGIBLE("INELIGIBLE"),
  PAYROLL_BLOCKED("PAYROLL_BLOCKED"),
  SUSPENDED("SUSPENDED"),
  UNAPPROVED("UNAPPROVED"),
  /**
   * The fallback for unmatched strings, left out of both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: kotlin.String

  companion object {
    /**
     * Lists only the seven real values, so UNKNOWN__ never reaches the schema.
     */
    val type: EnumType = EnumType("CompanyGustoMoneyBillPayEligibilityStatus", listOf("COMPLIANCE",
        "ELIGIBLE", "INDUSTRY_NOT_SUPPORTED", "INELIGIBLE", "PAYROLL_BLOCKED", "SUSPENDED",
        "UNAPPROVED"))

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression="this.knownEntries"))
    fun knownValues(): kotlin.Array<CompanyGustoMoneyBillPayEligibilityStatus> =
        knownEntries.toTypedArray()

    /**
     * Being a getter, it builds a new list on each read.
     */
    val knownEntries: kotlin.collections.List<CompanyGustoMoneyBillPayEligibilityStatus>
      get() = listOf(
        COMPLIANCE,
        ELIGIBLE,
        INDUSTRY_NOT_SUPPORTED,
        INELIGIBLE,
        PAYROLL_BLOCKED,
        SUSPENDED,
        UNAPPROVED)

    /**
     * Exact, case-sensitive match on rawValue: "ELIGIBLE" gives ELIGIBLE, while "eligible" or any
     * unseen string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): CompanyGustoMoneyBillPayEligibilityStatus =
        CompanyGustoMoneyBillPayEligibilityStatus.entries.firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }

  init {
    // Stores the constructor argument, so rawValue equals the text given to each constant.
    this.rawValue = rawValue
  }
}
