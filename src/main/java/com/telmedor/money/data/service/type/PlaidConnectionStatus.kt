/*
 * Maps the raw status strings of a Plaid connection to enum constants, with UNKNOWN__ catching any
 * string that is not listed.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType
import kotlin.ReplaceWith

enum class PlaidConnectionStatus(
  val rawValue: String,
) {
  CONNECTED("CONNECTED"),
  DISCONNECTED("DISCONNECTED"),
  ERROR("ERROR"),
  PENDING("PENDING"),
  CANCELED("CANCELED"),
  INVALID_ACCOUNT("INVALID_ACCOUNT"),
  VERIFICATION_FAILED("VERIFICATION_FAILED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out here and in knownEntries, so both list only the seven real statuses.
     */
    val type: EnumType = EnumType("PlaidConnectionStatus",
        listOf(
        "CONNECTED",
        "DISCONNECTED",
        "ERROR",
        "PENDING",
        "CANCELED",
        "INVALID_ACCOUNT",
        "VERIFICATION_FAILED"
        ))

    /**
     * This is a getter, so each access builds a new list.
     */
    val knownEntries: List<PlaidConnectionStatus>
      get() = listOf(
          CONNECTED,
          DISCONNECTED,
          ERROR,
          PENDING,
          CANCELED,
          INVALID_ACCOUNT,
          VERIFICATION_FAILED
          )

    @Deprecated(
      level = DeprecationLevel.WARNING,
      replaceWith = ReplaceWith("this.knownEntries"),
      message = "Use knownEntries instead",
    )
    fun knownValues(): Array<PlaidConnectionStatus> = knownEntries.toTypedArray()

    /**
     * Compares case-sensitively against every constant, UNKNOWN__ included. For example, "ERROR"
     * gives ERROR, while "error" or any unlisted value falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PlaidConnectionStatus = entries.firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}
