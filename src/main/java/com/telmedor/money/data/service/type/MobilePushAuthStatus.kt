/*
 * Maps the MobilePushAuthStatus enum to Kotlin, with UNKNOWN__ as the result for raw strings this
 * client does not list.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

enum class MobilePushAuthStatus(val rawValue: String) {
  APPROVED("APPROVED"),

  CANCELED("CANCELED"),

  PENDING("PENDING"),

  REJECTED("REJECTED"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here and from knownEntries because it is only a local fallback.
     */
    val type: EnumType = EnumType("MobilePushAuthStatus", listOf(
        "APPROVED",
        "CANCELED",
        "PENDING",
        "REJECTED"
    ))

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() = knownEntries.toTypedArray()

    val knownEntries: List<MobilePushAuthStatus>
      get() = listOf(APPROVED, CANCELED, PENDING, REJECTED)

    /**
     * Searches every entry, UNKNOWN__ included. For example, "EXPIRED" gives UNKNOWN__ and
     * "PENDING" gives PENDING.
     */
    fun safeValueOf(rawValue: String): MobilePushAuthStatus = entries.find { it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
