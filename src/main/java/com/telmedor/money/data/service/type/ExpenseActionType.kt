/*
 * Maps the raw strings of the GraphQL ExpenseActionType enum to Kotlin constants, with UNKNOWN__
 * standing for any value not listed here; type and knownEntries name only the three known values.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

public enum class ExpenseActionType(
  public val rawValue: String,
) {
  APPROVE("APPROVE"),
  REJECT("REJECT"),
  UNAPPROVE("UNAPPROVE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "ExpenseActionType",
      listOf("APPROVE", "REJECT", "UNAPPROVE") 
    )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<ExpenseActionType> = ExpenseActionType.knownEntries.toTypedArray()

    public val knownEntries: List<ExpenseActionType>
      get() = listOf(
        APPROVE,
        REJECT,
        UNAPPROVE
      )

    /**
     * Compares against every entry with case-sensitive equality, so "approve" or any other
     * unlisted string returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ExpenseActionType {
      for (__entry in ExpenseActionType.entries) {
        if (__entry.rawValue == rawValue) return __entry
      }
      return UNKNOWN__
    }
  }
}
