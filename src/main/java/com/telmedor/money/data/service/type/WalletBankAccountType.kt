/*
 * Bank account type enum that maps raw strings to entries, falling back to UNKNOWN__ for values
 * outside the known set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of the bank account. E.g. checking, savings
 */
enum class WalletBankAccountType(val rawValue: String) {
  CHECKING("CHECKING"),

  SAVINGS("SAVINGS"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("WalletBankAccountType", listOf(
          "CHECKING",
          "SAVINGS"))

    /**
     * Linear search over all entries, e.g. SAVINGS gives SAVINGS, an unmatched string gives
     * UNKNOWN__, and the literal UNKNOWN__ also matches.
     */
    fun safeValueOf(rawValue: String): WalletBankAccountType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    val knownEntries: List<WalletBankAccountType>
      get() = listOf(CHECKING, SAVINGS)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<WalletBankAccountType> = knownEntries.toTypedArray()
  }
}
