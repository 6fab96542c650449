/*
 * Maps the MobilePlatform GraphQL enum to Kotlin, with UNKNOWN__ taking any raw value this client
 * does not know.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class MobilePlatform(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "MobilePlatform",
        listOf(
          "ANDROID",
          "IOS"
        )
    )

    /**
     * Scans the entries for an exact rawValue match; an unmatched string such as "WEB" falls back
     * to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): MobilePlatform = MobilePlatform.entries.firstOrNull() { it.rawValue ==
        rawValue } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<MobilePlatform> = knownEntries.toTypedArray()

    val knownEntries: List<MobilePlatform>
      get() = listOf(ANDROID,IOS)
  }
}
