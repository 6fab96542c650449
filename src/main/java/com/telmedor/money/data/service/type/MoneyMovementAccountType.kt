/*
 * Maps account-type strings to enum constants, with a fallback constant for unrecognised strings.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class MoneyMovementAccountType(
  val rawValue: String,
) {
  CASH_ACCOUNT("CASH_ACCOUNT"),
  EXTERNAL_LINKED_ACCOUNT("EXTERNAL_LINKED_ACCOUNT"),
  EXTERNAL_LINKED_DEBIT_CARD("EXTERNAL_LINKED_DEBIT_CARD"),
  /**
   * Fallback for unrecognised strings; it is left out of type's values and of knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MoneyMovementAccountType",
      values = listOf("CASH_ACCOUNT", "EXTERNAL_LINKED_ACCOUNT", "EXTERNAL_LINKED_DEBIT_CARD")
    )

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MoneyMovementAccountType> = knownEntries.toTypedArray()

    /**
     * Builds a new list on each access.
     */
    val knownEntries: List<MoneyMovementAccountType>
        get() = listOf(
          CASH_ACCOUNT,
          EXTERNAL_LINKED_ACCOUNT,
          EXTERNAL_LINKED_DEBIT_CARD,
      )

    /**
     * Scans all entries, UNKNOWN__ included, for an exact, case-sensitive match, so "cash_account"
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MoneyMovementAccountType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
