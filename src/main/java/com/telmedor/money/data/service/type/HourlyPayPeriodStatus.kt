package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class HourlyPayPeriodStatus(
  val rawValue: String,
) {
  /**
   * safeValueOf matches rawValue exactly, so "current" yields UNKNOWN__, not CURRENT.
   */
  CURRENT("CURRENT"),
  PROCESSED("PROCESSED"),
  UNPROCESSED("UNPROCESSED"),
  /**
   * An enum value of type [HourlyPayPeriodStatus] that was unknown when this library version was created.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names only the three known values; UNKNOWN__ is left out, matching knownEntries.
     */
    val type: EnumType = EnumType("HourlyPayPeriodStatus", listOf("CURRENT", "PROCESSED",
        "UNPROCESSED"))

    /**
     * All the known entries of the enum minus the [UNKNOWN__] one
     */
    val knownEntries: List<HourlyPayPeriodStatus>
      get() = listOf(CURRENT, PROCESSED, UNPROCESSED)

    /**
     * All the known entries of the enum as an array minus the [UNKNOWN__] one
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HourlyPayPeriodStatus> = knownEntries.toTypedArray()

    /**
     * Returns the [HourlyPayPeriodStatus] found [getEntries] for a given [rawValue].
     * If not found, returns [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): HourlyPayPeriodStatus = entries.find { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
