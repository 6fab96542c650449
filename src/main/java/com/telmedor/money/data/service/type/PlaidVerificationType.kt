/*
 * Maps the raw strings of the PlaidVerificationType GraphQL enum to Kotlin constants. UNKNOWN__
 * stands for any value outside the three listed in the schema type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class PlaidVerificationType(
  val rawValue: String,
) {
  AUTOMATIC("AUTOMATIC"),
  INSTANT("INSTANT"),
  MANUAL("MANUAL"),
  /**
   * UNKNOWN__ is left out of the type's value list below, so it only ever comes from safeValueOf.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      "PlaidVerificationType",
      listOf(
        "AUTOMATIC",
        "INSTANT",
        "MANUAL",
      )
    )

    val knownEntries: List<PlaidVerificationType>
      get() = listOf(
        AUTOMATIC,
        INSTANT,
        MANUAL,
      )

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive over all entries, so "manual" yields UNKNOWN__ and
     * "MANUAL" yields MANUAL.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
