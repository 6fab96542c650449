/*
 * Lists the featured field kinds a pay tracker can report, each with the exact raw string used in
 * responses. safeValueOf turns a raw string into its constant and falls back to UNKNOWN__, so a
 * value the server adds later does not throw.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class EmployeePayTrackerFeaturedFieldType(
  val rawValue: String,
) {
  CHECK_AMOUNT("CHECK_AMOUNT"),
  
  PAY_PERIOD("PAY_PERIOD"),
  
  /**
   * Auto generated constant for unknown values encountered when parsing
   * responses
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema description lists only the two known values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "EmployeePayTrackerFeaturedFieldType",
      values = listOf(
        "CHECK_AMOUNT",
        "PAY_PERIOD",
      )
    )

    val knownEntries: List<EmployeePayTrackerFeaturedFieldType>
      get() = listOf(
        CHECK_AMOUNT,
        PAY_PERIOD,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(
        expression = "this.knownEntries"
      )
    )
    fun knownValues(): Array<EmployeePayTrackerFeaturedFieldType> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): EmployeePayTrackerFeaturedFieldType {
      // For example, "PAY_PERIOD" returns PAY_PERIOD and "BONUS" returns UNKNOWN__.
      return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
