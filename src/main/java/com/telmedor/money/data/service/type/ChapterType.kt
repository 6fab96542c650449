package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * safeValueOf scans every entry including UNKNOWN__, so the input "UNKNOWN__" matches it directly,
 * indistinguishable from an unmatched value.
 */
enum class ChapterType(val rawValue: String) {
  DOCUMENTS("DOCUMENTS"),

  EXTRAS("EXTRAS"),

  PAYCHECK("PAYCHECK"),

  PERSONAL_DETAILS("PERSONAL_DETAILS"),

  TAX_WITHHOLDINGS("TAX_WITHHOLDINGS"),

  /**
   * This constant should never be used in your code. It's used as a fallback value for this enum.
   * You should be coding using the [com.telmedor.money.data.service.type.ChapterType.knownEntries] to test for the
   * different defined values.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Mirrors the schema's five values; UNKNOWN__ is left out on purpose.
     */
    val type: EnumType = EnumType(
      name = "ChapterType",
      values = listOf(
      "DOCUMENTS",
      "EXTRAS",
      "PAYCHECK",
      "PERSONAL_DETAILS",
      "TAX_WITHHOLDINGS"
      )
    )

    /**
     * The list of all known values of this enumeration
     * You should be coding around this instead of using [values]
     */
    val knownEntries: List<ChapterType>
      get() = listOf(DOCUMENTS, EXTRAS, PAYCHECK, PERSONAL_DETAILS,
        TAX_WITHHOLDINGS,)

    /**
     * A new array is built per call from knownEntries.
     */
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ChapterType> = knownEntries.toTypedArray()

    /**
     * Returns the [ChapterType] associated with the provided [rawValue].
     * If [rawValue] does not match, [UNKNOWN__] is returned
     * You can check against [com.telmedor.money.data.service.type.ChapterType.knownEntries] to see if [rawValue] was matched or not
     */
    fun safeValueOf(rawValue: String): ChapterType =
        ChapterType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
