package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class HoursPayType(
  val rawValue: String,
) {
  /**
   * Lookup by rawValue is exact and case-sensitive; any unlisted string yields UNKNOWN__.
   */
  DOUBLE_OVERTIME("DOUBLE_OVERTIME"),
  HOLIDAY("HOLIDAY"),
  OVERTIME("OVERTIME"),
  REGULAR("REGULAR"),
  /**
   * An enum value of type [HoursPayType] that was unknown when this library version was created.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names only the four known values; UNKNOWN__ is left out, as in knownEntries.
     */
    val type: EnumType = EnumType("HoursPayType", listOf("DOUBLE_OVERTIME", "HOLIDAY", "OVERTIME",
        "REGULAR"))

    /**
     * All the known entries of the enum minus the [UNKNOWN__] one
     */
    val knownEntries: List<HoursPayType>
      get() = listOf(DOUBLE_OVERTIME, HOLIDAY, OVERTIME, REGULAR)

    /**
     * All the known entries of the enum as an array minus the [UNKNOWN__] one
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<HoursPayType> = knownEntries.toTypedArray()

    /**
     * Returns the [HoursPayType] found [getEntries] for a given [rawValue].
     * If not found, returns [UNKNOWN__].
     */
    fun safeValueOf(rawValue: String): HoursPayType = entries.find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
