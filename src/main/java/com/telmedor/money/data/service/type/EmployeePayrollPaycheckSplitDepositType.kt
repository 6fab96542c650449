/*
 * Maps the schema's deposit-type strings to constants. UNKNOWN__ absorbs any value not listed in
 * the schema.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * ACH deposit type for a paycheck split.
 */
enum class EmployeePayrollPaycheckSplitDepositType(
  val rawValue: String,
) {
  EARLY_ACH("EARLY_ACH"),
  STANDARD_ACH("STANDARD_ACH"),
  /**
   * This is not part of the schema list below; it is returned whenever a raw value matches nothing
   * else.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("EmployeePayrollPaycheckSplitDepositType", listOf("EARLY_ACH",
        "STANDARD_ACH"))

    /**
     * The match is exact and case-sensitive: "EARLY_ACH" gives EARLY_ACH, while "early_ach" or
     * "WIRE" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EmployeePayrollPaycheckSplitDepositType> = knownEntries.toTypedArray()

    /**
     * The getter builds a new list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<EmployeePayrollPaycheckSplitDepositType>
      get() = listOf(EARLY_ACH,
        STANDARD_ACH)
  }
}
