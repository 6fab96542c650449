/*
 * Maps the schema's product offering strings to Kotlin values, with UNKNOWN__ catching raw values
 * that are not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeeProductOffering(val rawValue: String) {
  DEBIT("DEBIT"),
  SAVINGS("SAVINGS"),
  /**
   * An enum value that is not currently defined in the schema.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Leaves out UNKNOWN__, matching the names given to the enum type below.
     */
    val knownEntries: List<EmployeeProductOffering>
      get() = listOf(DEBIT, SAVINGS)

    @Deprecated("Use knownEntries instead",
        replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<EmployeeProductOffering> = knownEntries.toTypedArray()

    /**
     * Scans every entry, so "SAVINGS" gives SAVINGS and any unlisted string, such as "CREDIT",
     * falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EmployeeProductOffering =
        entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__

    val type: EnumType = EnumType("EmployeeProductOffering", listOf("DEBIT", "SAVINGS"))
  }
}
