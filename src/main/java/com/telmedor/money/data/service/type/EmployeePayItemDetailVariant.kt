/*
 * Lists the raw names for a pay item detail variant and maps a raw string back to a constant. It
 * differs from the detail type by EMPLOYEE_ADJUSTED_PAYCHECK in place of DISTRIBUTION_TYPE. The
 * schema type and knownEntries list the three real values, and safeValueOf returns UNKNOWN__ when
 * nothing matches.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeePayItemDetailVariant(
  val rawValue: String,
) {
  EMPLOYEE_ADJUSTED_PAYCHECK(
    "EMPLOYEE_ADJUSTED_PAYCHECK",
  ),
  EMPLOYEE_EVERYDAY_PAY_TRANSACTION(
    "EMPLOYEE_EVERYDAY_PAY_TRANSACTION",
  ),
  EMPLOYEE_PAYCHECK(
    "EMPLOYEE_PAYCHECK",
  ),
  /**
   * Catch-all for unmatched strings; never listed among the known values.
   */
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    val type: EnumType = EnumType(
      "EmployeePayItemDetailVariant",
      listOf(
        "EMPLOYEE_ADJUSTED_PAYCHECK",
        "EMPLOYEE_EVERYDAY_PAY_TRANSACTION",
        "EMPLOYEE_PAYCHECK",
      ),
    )

    /**
     * A new list is built on every read.
     */
    val knownEntries: List<EmployeePayItemDetailVariant>
      get() = listOf(
        EmployeePayItemDetailVariant.EMPLOYEE_ADJUSTED_PAYCHECK,
        EmployeePayItemDetailVariant.EMPLOYEE_EVERYDAY_PAY_TRANSACTION,
        EmployeePayItemDetailVariant.EMPLOYEE_PAYCHECK,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<EmployeePayItemDetailVariant> =
        knownEntries.toTypedArray()

    /**
     * Checks every entry's rawValue for an exact match, so an unexpected string such as "ADJUSTED"
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EmployeePayItemDetailVariant = entries
        .firstOrNull { it.rawValue == rawValue }
        ?: EmployeePayItemDetailVariant.UNKNOWN__
  }
}
