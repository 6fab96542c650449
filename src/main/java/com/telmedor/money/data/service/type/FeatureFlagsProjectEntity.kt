/*
 * Maps the raw strings of the GraphQL enum FeatureFlagsProjectEntity to Kotlin constants, with
 * UNKNOWN__ absorbing any string not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

public enum class FeatureFlagsProjectEntity(
  public val rawValue: String,
) {
  ACCOUNTING_FIRM("ACCOUNTING_FIRM"),
  ALL("ALL"),
  COMPANY("COMPANY"),
  FINANCIAL_PRODUCTS("FINANCIAL_PRODUCTS"),
  USER("USER"),
  /**
   * Fallback constant, deliberately left out of both type values and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      name = "FeatureFlagsProjectEntity", 
      values = listOf(
      "ACCOUNTING_FIRM", "ALL", "COMPANY", "FINANCIAL_PRODUCTS", "USER"
      
      )
    )

    /**
     * The getter builds a new list on each access.
     */
    public val knownEntries: List<FeatureFlagsProjectEntity>
      get() = listOf(
        ACCOUNTING_FIRM,
        ALL,
        COMPANY,
        FINANCIAL_PRODUCTS,
        USER,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(
        expression = "this.knownEntries"
      )
    )
    public fun knownValues(): Array<FeatureFlagsProjectEntity> {
      return knownEntries.toTypedArray()
    }

    /**
     * Scans all entries, UNKNOWN__ included, with a case-sensitive match: "COMPANY" gives COMPANY,
     * while "company" matches nothing and falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): FeatureFlagsProjectEntity = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
