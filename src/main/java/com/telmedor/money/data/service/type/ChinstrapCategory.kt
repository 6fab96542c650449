/*
 * Lists the chinstrap card categories, and converts raw strings to constants with a fallback to
 * UNKNOWN__ when the string is not recognised.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Categories for chinstrap cards
 */
enum class ChinstrapCategory(
  val rawValue: String,
) {
  ACCOUNT_LOCKED("ACCOUNT_LOCKED"),
  ACTIVATE_CARD("ACTIVATE_CARD"),
  ADD_TO_VIRTUAL_WALLET("ADD_TO_VIRTUAL_WALLET"),
  FINISH_SETUP("FINISH_SETUP"),
  UNDER_REVIEW("UNDER_REVIEW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the five schema names in declaration order and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
        "ChinstrapCategory",
        listOf(
        "ACCOUNT_LOCKED",
        "ACTIVATE_CARD",
        "ADD_TO_VIRTUAL_WALLET",
        "FINISH_SETUP",
        "UNDER_REVIEW"
        )
    )

    /**
     * Returns a fresh list of the five known categories each time it is read, with UNKNOWN__
     * excluded.
     */
    val knownEntries: List<ChinstrapCategory>
      get() = listOf(
        ACCOUNT_LOCKED,
        ACTIVATE_CARD,
        ADD_TO_VIRTUAL_WALLET,
        FINISH_SETUP,
        UNDER_REVIEW
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Kept only as a deprecated array form of knownEntries.
     */
    fun knownValues(): Array<ChinstrapCategory> = knownEntries.toTypedArray()

    /**
     * Matches on rawValue against every constant, so "FINISH_SETUP" gives FINISH_SETUP, while
     * "NEW_CATEGORY" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = ChinstrapCategory.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
