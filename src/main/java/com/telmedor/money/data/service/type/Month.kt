/*
 * Maps month-name strings to enum constants, with a fallback constant for names that do not match.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class Month(
  val rawValue: String,
) {
  /**
   * Constants are listed alphabetically, not in calendar order, so ordinal is not the month
   * number: April is 0 and January is 4.
   */
  April("April"),
  August("August"),
  December("December"),
  February("February"),
  January("January"),
  July("July"),
  June("June"),
  March("March"),
  May("May"),
  November("November"),
  October("October"),
  September("September"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "Month",
      values =
          listOf("April", "August", "December", "February", "January", "July", "June", "March", "May", "November", "October", "September"),
    )

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<Month> = knownEntries.toTypedArray()

    /**
     * Lists the twelve months in declaration order, without UNKNOWN__, and builds a new list on
     * each access.
     */
    val knownEntries: List<Month>
      get() =
        listOf(
          April,
          August,
          December,
          February,
          January,
          July,
          June,
          March,
          May,
          November,
          October,
          September,
        )

    /**
     * Match is exact and case-sensitive, so "april" or "APRIL" returns UNKNOWN__, while "April"
     * returns April.
     */
    fun safeValueOf(rawValue: String): Month = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
