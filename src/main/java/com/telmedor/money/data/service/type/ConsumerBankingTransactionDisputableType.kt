/*
 * Maps the raw strings of ConsumerBankingTransactionDisputableType to Kotlin constants, and
 * UNKNOWN__ takes any string outside the four known values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

@Suppress("NAME_SHADOWING")
public enum class ConsumerBankingTransactionDisputableType(`rawValue`: String) {
  AUTOMATED("AUTOMATED"),
  MANUAL("MANUAL"),
  UNAVAILABLE("UNAVAILABLE"),
  UNDISPUTABLE("UNDISPUTABLE"),
  /**
   * Fallback for raw values that match no known constant
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public val `rawValue`: String

  init {
    this.rawValue = `rawValue`
  }

  public companion object {
    /**
     * Lists only the four known raw values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      "ConsumerBankingTransactionDisputableType",
      listOf(
        "AUTOMATED",
        "MANUAL",
        "UNAVAILABLE",
        "UNDISPUTABLE"
      )
    )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries")
    )
    public fun knownValues(): Array<ConsumerBankingTransactionDisputableType> = knownEntries.toTypedArray()

    /**
     * This is a getter, so each access builds a new list, and UNKNOWN__ is not in it.
     */
    public val knownEntries: List<ConsumerBankingTransactionDisputableType>
      get() = listOf(
		AUTOMATED,
		MANUAL,
		UNAVAILABLE,
		UNDISPUTABLE,
    )

    /**
     * The match on rawValue is exact and case-sensitive: "MANUAL" gives MANUAL, but "manual" gives
     * UNKNOWN__. Because entries includes UNKNOWN__, the string "UNKNOWN__" also maps to it.
     */
    public fun safeValueOf(`rawValue`: String): ConsumerBankingTransactionDisputableType =
        entries.find { it.rawValue == `rawValue` } ?: UNKNOWN__
  }
}
