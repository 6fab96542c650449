package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Used to indicate the display type of an employee's pay.
 *
 */
enum class EmployeePayDistributionType(val rawValue: String) {
  /**
   * A deduction from a cashout
   *
   */
  CASHOUT_DEDUCTION("CASHOUT_DEDUCTION"),
  /**
   * Regular deductions
   *
   */
  DEDUCTIONS("DEDUCTIONS"),
  /**
   * Federal income tax
   *
   */
  FEDERAL_INCOME_TAX("FEDERAL_INCOME_TAX"),
  /**
   * Federal taxes
   *
   */
  FEDERAL_TAX("FEDERAL_TAX"),
  /**
   * Gross pay
   *
   */
  GROSS_PAY("GROSS_PAY"),
  /**
   * Imputed pay
   *
   */
  IMPUTED_PAY("IMPUTED_PAY"),
  /**
   * Net pay
   *
   */
  NET_PAY("NET_PAY"),
  /**
   * Miscellaneous items
   *
   */
  OTHER("OTHER"),
  /**
   * Social Security and Medicare
   *
   */
  SOCIAL_SECURITY_MEDICARE("SOCIAL_SECURITY_MEDICARE"),
  /**
   * State and local taxes
   *
   */
  STATE_LOCAL_TAX("STATE_LOCAL_TAX"),
  /**
   * State income tax
   *
   */
  STATE_TAX("STATE_TAX"),
  /**
   * Taxes and deductions
   *
   */
  TAXES_AND_DEDUCTIONS("TAXES_AND_DEDUCTIONS"),
  /**
   * UNKNOWN__ is left out of knownEntries and of the schema list in type. safeValueOf falls back
   * to it when no constant's rawValue matches, so values added to the schema later still decode.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf matches rawValue exactly and case-sensitively, so "net_pay" gives UNKNOWN__. It
   * searches entries, so "UNKNOWN__" itself maps to UNKNOWN__. knownEntries builds a new list on
   * each read. Keep knownEntries and the type list the same as the constants above, minus
   * UNKNOWN__.
   */
  companion object {
    /**
     *  Array of known values. This is subject to change following the addition of new fields in the schema
     *
     * @return the values
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EmployeePayDistributionType> = knownEntries.toTypedArray()
    /**
     * List of known values. This is subject to change following the addition of new fields in the schema
     *
     * @return the values
     */
    val knownEntries: List<EmployeePayDistributionType>
      get() = listOf(
        EmployeePayDistributionType.CASHOUT_DEDUCTION,
        EmployeePayDistributionType.DEDUCTIONS,
        EmployeePayDistributionType.FEDERAL_INCOME_TAX,
        EmployeePayDistributionType.FEDERAL_TAX,
        EmployeePayDistributionType.GROSS_PAY,
        EmployeePayDistributionType.IMPUTED_PAY,
        EmployeePayDistributionType.NET_PAY,
        EmployeePayDistributionType.OTHER,
        EmployeePayDistributionType.SOCIAL_SECURITY_MEDICARE,
        EmployeePayDistributionType.STATE_LOCAL_TAX,
        EmployeePayDistributionType.STATE_TAX,
        EmployeePayDistributionType.TAXES_AND_DEDUCTIONS
    )
    /**
     *  Used as a fallback when an unknown value is encountered
     *
     * @param rawValue The raw enum value.
     */
    fun safeValueOf(rawValue: String): EmployeePayDistributionType = entries.find { it.rawValue == rawValue } ?: EmployeePayDistributionType.UNKNOWN__
    /**
     * Type for the EmployeePayDistributionType enum
     */
    public val type: EnumType = EnumType("EmployeePayDistributionType",
    listOf(
        "CASHOUT_DEDUCTION",
        "DEDUCTIONS",
        "FEDERAL_INCOME_TAX",
        "FEDERAL_TAX",
        "GROSS_PAY",
        "IMPUTED_PAY",
        "NET_PAY",
        "OTHER",
        "SOCIAL_SECURITY_MEDICARE",
        "STATE_LOCAL_TAX",
        "STATE_TAX",
        "TAXES_AND_DEDUCTIONS",
    ),
    )
  }
}
