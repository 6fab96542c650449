package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CurrencyCode(
  val rawValue: String,
) {
  USD("USD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CurrencyCode", listOf("USD"))

    /**
     * All values except UNKNOWN__
     */
    val knownEntries: List<CurrencyCode>
      get() = listOf(USD)

    /**
     * Returns the [CurrencyCode] that represents the specified [rawValue], or UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurrencyCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
