/*
 * Maps LemonadeProduct raw strings to enum constants and falls back to UNKNOWN__ for any string
 * that matches no constant.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class LemonadeProduct(val rawValue: String) {
  PET("PET"),
  RENTERS("RENTERS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and in knownEntries because it exists only as the fallback.
     */
    val type: EnumType = EnumType("LemonadeProduct", listOf(
        "PET",
        "RENTERS"
    ))

    val knownEntries: List<LemonadeProduct>
      get() = listOf(
          PET,
          RENTERS
      )

    /**
     * Searches all entries, UNKNOWN__ included, so "UNKNOWN__" maps to itself and "AUTO" also
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LemonadeProduct = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    @Deprecated(
        replaceWith = kotlin.ReplaceWith("this.knownEntries"),
        message = "Use knownEntries instead"
    )
    fun knownValues(): Array<LemonadeProduct> = knownEntries.toTypedArray()
  }
}
