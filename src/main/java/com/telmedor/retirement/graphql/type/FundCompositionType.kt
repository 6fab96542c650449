/*
 * Converts between the schema's FundCompositionType strings, BOND and STOCK, and Kotlin constants.
 * safeValueOf falls back to UNKNOWN__ for any other string.
 */
package com.telmedor.retirement.graphql.type

import com.apollographql.apollo.api.EnumType

enum class FundCompositionType(val rawValue: String) {
  BOND("BOND"),
  STOCK("STOCK"),
  /**
   * Not part of type or knownEntries. safeValueOf("CASH") returns it, and because the match is
   * case-sensitive, so does safeValueOf("bond").
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "FundCompositionType",
        values = listOf(
          "BOND",
          "STOCK"
        )
    )

    val knownEntries: List<FundCompositionType>
      get() = listOf(
        BOND,
        STOCK
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<FundCompositionType> = knownEntries.toTypedArray()

    // Unrecognized raw values map to UNKNOWN__
    fun safeValueOf(rawValue: String): FundCompositionType =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
