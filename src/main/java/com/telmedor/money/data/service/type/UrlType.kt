/*
 * Maps the GraphQL enum UrlType to Kotlin and falls back to UNKNOWN__ for any raw string it does
 * not recognise.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class UrlType(
  val rawValue: String,
) {
  EXTERNAL_URL(rawValue = "EXTERNAL_URL"),
  INTERNAL_URL(rawValue = "INTERNAL_URL"),
  /** Placeholder for values not yet known */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The schema type lists only the two real values, so UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(name = "UrlType", values = listOf(      "EXTERNAL_URL",
      "INTERNAL_URL"))

    val knownEntries: List<UrlType>
      get() = listOf(EXTERNAL_URL, INTERNAL_URL)

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<UrlType> = knownEntries.toTypedArray()

    /**
     * This scans all entries linearly, so "FOO" matches none and yields UNKNOWN__, while
     * "UNKNOWN__" matches that entry itself.
     */
    fun safeValueOf(rawValue: String): UrlType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
