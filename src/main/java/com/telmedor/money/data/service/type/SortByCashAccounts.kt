/*
 * Maps the SortByCashAccounts schema enum, with UNKNOWN__ standing in for raw values this client
 * does not list.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class SortByCashAccounts(
  val rawValue: String,
) {
  ACCOUNT_BALANCE("ACCOUNT_BALANCE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only ACCOUNT_BALANCE and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "SortByCashAccounts",
      values = listOf("ACCOUNT_BALANCE")
    )

    val knownEntries: List<SortByCashAccounts> get() = listOf(ACCOUNT_BALANCE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<SortByCashAccounts> = knownEntries.toTypedArray()

    /**
     * An unmatched string such as "NAME" returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): SortByCashAccounts = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
