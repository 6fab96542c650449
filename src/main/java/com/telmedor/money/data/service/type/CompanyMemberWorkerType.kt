/*
 * Maps the server's worker type strings to enum constants, and UNKNOWN__ catches any string that
 * is not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CompanyMemberWorkerType(
  val rawValue: String,
) {
  CONTRACTOR("CONTRACTOR"),
  EMPLOYEE("EMPLOYEE"),
  UNPAID("UNPAID"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds only the three schema values, and UNKNOWN__ is left out here and from knownEntries.
     */
    val type: EnumType = EnumType("CompanyMemberWorkerType", listOf("CONTRACTOR", "EMPLOYEE",
        "UNPAID"))

    val knownEntries: List<CompanyMemberWorkerType>
      get() = listOf(CONTRACTOR, EMPLOYEE, UNPAID)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<CompanyMemberWorkerType> = knownEntries.toTypedArray()

    /**
     * Performs a linear, case-sensitive search over every entry. For example, "EMPLOYEE" gives
     * EMPLOYEE, while "INTERN" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CompanyMemberWorkerType = entries.find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
