/*
 * Maps the ShiftActionSource enum values to Kotlin constants keyed by rawValue, with UNKNOWN__ as
 * the fallback for any string that does not match a constant.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class ShiftActionSource(
  val rawValue: String
) {
  ADD_HOURS_FROM_UNSCHEDULED_SHIFT("ADD_HOURS_FROM_UNSCHEDULED_SHIFT"),
  AUTOMATED_PAYROLL_SUGGESTED_CLOCKOUT("AUTOMATED_PAYROLL_SUGGESTED_CLOCKOUT"),
  AUTOMATED_PAYROLL_SUGGESTED_SHIFT("AUTOMATED_PAYROLL_SUGGESTED_SHIFT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The type lists only the three known values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
          "ShiftActionSource",
          listOf(
            "ADD_HOURS_FROM_UNSCHEDULED_SHIFT",
            "AUTOMATED_PAYROLL_SUGGESTED_CLOCKOUT",
            "AUTOMATED_PAYROLL_SUGGESTED_SHIFT",
          )
        )

    /**
     * All enum constants except UNKNOWN__
     */
    val knownEntries: List<ShiftActionSource>
      get() = listOf(
        ADD_HOURS_FROM_UNSCHEDULED_SHIFT,
        AUTOMATED_PAYROLL_SUGGESTED_CLOCKOUT,
        AUTOMATED_PAYROLL_SUGGESTED_SHIFT,
      )

    /**
     * Returns an array containing all of the known enum constants
     */
    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    fun knownValues(): Array<ShiftActionSource> = knownEntries.toTypedArray()

    /**
     * Searches every entry in order, UNKNOWN__ included; for example
     * "AUTOMATED_PAYROLL_SUGGESTED_SHIFT" returns that constant, while an unrecognized or
     * differently cased string returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ShiftActionSource = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
