package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CountryCode(
  val rawValue: String,
) {
  US("US"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CountryCode", listOf("US"))

    /**
     * All values except UNKNOWN__
     */
    val knownEntries: List<CountryCode>
      get() = listOf(US)

    /**
     * Returns the [CountryCode] that represents the specified [rawValue], or UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CountryCode = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
