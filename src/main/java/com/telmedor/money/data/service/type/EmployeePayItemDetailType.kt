/*
 * Lists the server's raw names for a pay item detail type and maps a raw string back to a
 * constant. The companion's schema type and knownEntries hold only the three real values.
 * safeValueOf falls back to UNKNOWN__ for anything it cannot match.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeePayItemDetailType(
  val rawValue: String,
) {
  DISTRIBUTION_TYPE(
    "DISTRIBUTION_TYPE",
  ),
  EMPLOYEE_EVERYDAY_PAY_TRANSACTION(
    "EMPLOYEE_EVERYDAY_PAY_TRANSACTION",
  ),
  EMPLOYEE_PAYCHECK(
    "EMPLOYEE_PAYCHECK",
  ),
  /**
   * Catch-all returned by safeValueOf, and left out of both the schema type and knownEntries.
   */
  UNKNOWN__(
    "UNKNOWN__",
  ),
  ;

  companion object {
    val type: EnumType = EnumType(
      "EmployeePayItemDetailType",
      listOf(
        "DISTRIBUTION_TYPE",
        "EMPLOYEE_EVERYDAY_PAY_TRANSACTION",
        "EMPLOYEE_PAYCHECK",
      ),
    )

    /**
     * A new list is built on every read.
     */
    val knownEntries: List<EmployeePayItemDetailType>
      get() = listOf(
        EmployeePayItemDetailType.DISTRIBUTION_TYPE,
        EmployeePayItemDetailType.EMPLOYEE_EVERYDAY_PAY_TRANSACTION,
        EmployeePayItemDetailType.EMPLOYEE_PAYCHECK,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<EmployeePayItemDetailType> =
        knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "employee_paycheck" or a value the enum lacks both
     * give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EmployeePayItemDetailType = entries
        .firstOrNull { it.rawValue == rawValue }
        ?: EmployeePayItemDetailType.UNKNOWN__
  }
}
