/*
 * Maps BreakdownMode raw strings to enum constants, and returns UNKNOWN__ for any raw value that
 * matches none of them.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class BreakdownMode(
  val rawValue: String
) {
  DETAILED("DETAILED"),
  SIMPLIFIED("SIMPLIFIED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the two real values and leaves UNKNOWN__ out.
     */
    val type: EnumType = EnumType(
      name = "BreakdownMode",
      values = listOf(
        "DETAILED",
        "SIMPLIFIED"
      )
    )

    val knownEntries: List<BreakdownMode>
      get() = listOf(
        DETAILED,
        SIMPLIFIED
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    fun knownValues(): Array<BreakdownMode> = knownEntries.toTypedArray()

    /**
     * Does a case-sensitive linear search over all entries. For example, "detailed" finds no match
     * and returns UNKNOWN__, and so does the literal string "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): BreakdownMode =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
