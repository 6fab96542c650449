/*
 * Maps the raw string values of a consumer banking account type to enum constants, with UNKNOWN__
 * catching any value not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of consumer banking account.
 */
enum class ConsumerBankingAccountType(
  val rawValue: String
) {
  /**
   * Type representing Consumer Debit Account
   */
  DEBIT_ACCOUNT("DEBIT_ACCOUNT"),
  /**
   * Type representing Consumer Goal Account
   */
  GOAL_ACCOUNT("GOAL_ACCOUNT"),
  /**
   * Not a server value; it is left out of both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "ConsumerBankingAccountType", listOf(
          "DEBIT_ACCOUNT",
          "GOAL_ACCOUNT"
          )
        )

    val knownEntries: List<ConsumerBankingAccountType>
      get() = listOf(
            DEBIT_ACCOUNT,
            GOAL_ACCOUNT
        )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() : Array<ConsumerBankingAccountType> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and case-sensitively, so "SAVINGS" or "debit_account" yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): ConsumerBankingAccountType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
