/*
 * Maps the raw strings of the GraphQL enum FirstPaydayEducationCardVariant to constants, with
 * UNKNOWN__ standing for any other value.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

public enum class FirstPaydayEducationCardVariant(
  public val rawValue: String,
) {
  DIRECT_DEPOSIT("DIRECT_DEPOSIT"),
  LINK_ACCOUNT("LINK_ACCOUNT"),
  /**
   * Fallback constant, absent from type values and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "FirstPaydayEducationCardVariant", 
      values = listOf(
      "DIRECT_DEPOSIT", "LINK_ACCOUNT"
      
      )
    )

    /**
     * The getter returns a fresh list each time.
     */
    public val knownEntries: List<FirstPaydayEducationCardVariant>
      get() = listOf(
        DIRECT_DEPOSIT,
        LINK_ACCOUNT,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(
        expression = "this.knownEntries"
      )
    )
    public fun knownValues(): Array<FirstPaydayEducationCardVariant> {
      return knownEntries.toTypedArray()
    }

    /**
     * Case-sensitive scan of all entries: "LINK_ACCOUNT" yields LINK_ACCOUNT, and any unlisted
     * string yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): FirstPaydayEducationCardVariant = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
