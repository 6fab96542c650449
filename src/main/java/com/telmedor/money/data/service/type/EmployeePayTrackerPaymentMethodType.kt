/*
 * Maps the raw payment-method strings onto enum constants, and UNKNOWN__ catches any string that
 * none of the other constants match.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

public enum class EmployeePayTrackerPaymentMethodType(
  public val rawValue: String) {
  CHECK("CHECK"),
  DIRECT_DEPOSIT("DIRECT_DEPOSIT"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is left out here and in knownEntries because it is only a fallback.
     */
    public val type: EnumType = EnumType("EmployeePayTrackerPaymentMethodType", listOf("CHECK",
        "DIRECT_DEPOSIT"))

    public val knownEntries: List<EmployeePayTrackerPaymentMethodType>
      get() = listOf(CHECK, DIRECT_DEPOSIT)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<EmployeePayTrackerPaymentMethodType> =
        knownEntries.toTypedArray()

    /**
     * Does a linear search over all entries: "CHECK" gives CHECK, "WIRE" gives UNKNOWN__, and
     * "UNKNOWN__" matches UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): EmployeePayTrackerPaymentMethodType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
