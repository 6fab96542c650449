/*
 * Lists the balance blocker values a server can report for a cashflow account, each carrying its
 * exact wire string. Raw strings are turned into constants through the companion. UNKNOWN__ stands
 * in for any string not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CashflowAccountBalanceBlocker(
  val rawValue: String,
) {
  ACCOUNT_BALANCE_UNAVAILABLE(rawValue = "ACCOUNT_BALANCE_UNAVAILABLE"),
  ACCOUNT_DISCONNECTED(rawValue = "ACCOUNT_DISCONNECTED"),
  ACCOUNT_NOT_CONNECTED(rawValue = "ACCOUNT_NOT_CONNECTED"),
  ACCOUNT_PENDING_TEST_CONFIRMATION(rawValue = "ACCOUNT_PENDING_TEST_CONFIRMATION"),
  ACCOUNT_UNVERIFIED(rawValue = "ACCOUNT_UNVERIFIED"),
  ACCOUNT_VERIFICATION_IN_PROGRESS(rawValue = "ACCOUNT_VERIFICATION_IN_PROGRESS"),
  /**
   * Used only as a default by Apollo's codegen.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Names only the six real values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
        "CashflowAccountBalanceBlocker", listOf(
        "ACCOUNT_BALANCE_UNAVAILABLE",
        "ACCOUNT_DISCONNECTED",
        "ACCOUNT_NOT_CONNECTED",
        "ACCOUNT_PENDING_TEST_CONFIRMATION",
        "ACCOUNT_UNVERIFIED",
        "ACCOUNT_VERIFICATION_IN_PROGRESS"
    ))

    /**
     * The getter builds a new list on every read and leaves out UNKNOWN__.
     */
    val knownEntries: List<CashflowAccountBalanceBlocker>
      get() = listOf(
        ACCOUNT_BALANCE_UNAVAILABLE,
        ACCOUNT_DISCONNECTED,
        ACCOUNT_NOT_CONNECTED,
        ACCOUNT_PENDING_TEST_CONFIRMATION,
        ACCOUNT_UNVERIFIED,
        ACCOUNT_VERIFICATION_IN_PROGRESS
      )

    /**
     * Matches case-sensitively over all entries, UNKNOWN__ included; for example "FOO" or
     * "account_disconnected" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CashflowAccountBalanceBlocker =
        entries.firstOrNull({ it.rawValue == rawValue }) ?: UNKNOWN__

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(
        expression = "this.knownEntries"
      )
    )
    /**
     * Copies knownEntries, so the array also never holds UNKNOWN__.
     */
    fun knownValues(): Array<CashflowAccountBalanceBlocker> = knownEntries.toTypedArray()
  }
}
