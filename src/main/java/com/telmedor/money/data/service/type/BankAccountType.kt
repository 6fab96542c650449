/*
 * Maps raw BankAccountType strings to enum entries, with UNKNOWN__ catching any value the schema
 * does not list.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class BankAccountType(
  public val rawValue: String,
) {
  CHECKING("CHECKING"),
  SAVINGS("SAVINGS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<BankAccountType> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__, and the getter builds a new list on each access.
     */
    public val knownEntries: List<BankAccountType>
      get() = listOf(
        CHECKING,
        SAVINGS,
      )

    public val type: EnumType = EnumType(
        name = "BankAccountType",
        values = listOf<String>(
        "CHECKING",
        "SAVINGS",
        )
    )

    /**
     * Searches all entries in order, so "LOAN" yields UNKNOWN__, and so does "UNKNOWN__" itself.
     */
    public fun safeValueOf(rawValue: String): BankAccountType = entries.find { entry -> entry.rawValue == rawValue } ?: UNKNOWN__
  }
}
