/*
 * Enumerates banking product types by their raw GraphQL value, with UNKNOWN__ as the fallback for
 * raw strings that no constant matches.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

@Suppress("REDUNDANT_MODIFIER")
public enum class BankingProductType(
  public val rawValue: String,
) {
  ADD_SAVINGS_GOAL("ADD_SAVINGS_GOAL"),
  REPAYMENT("REPAYMENT"),
  SAVINGS_GOAL("SAVINGS_GOAL"),
  SPENDING("SPENDING"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the four schema values and leaves out UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      "BankingProductType",
      listOf(
        "ADD_SAVINGS_GOAL",
        "REPAYMENT",
        "SAVINGS_GOAL",
        "SPENDING",
      )
    )

    @Deprecated(
      message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries")
    )
    public fun knownValues(): Array<BankingProductType> = knownEntries.toTypedArray()

    public val knownEntries: List<BankingProductType>
      get() = listOf(
        ADD_SAVINGS_GOAL,
        REPAYMENT,
        SAVINGS_GOAL,
        SPENDING,
      )

    /**
     * Matching is exact, so "SPENDING" yields SPENDING, while "spending" or any unlisted string
     * yields UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): BankingProductType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
