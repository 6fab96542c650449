/*
 * Parses raw verification-status strings into enum cases and collapses them into the coarser
 * PlaidVerificationType. Callers parse with safeValueOf first, then call toVerificationType on the
 * result.
 */
package com.telmedor.android.plaid.data

import com.telmedor.money.data.service.type.PlaidVerificationType

enum class PlaidVerificationStatus(val rawValue: String) {
  INSTANT_MATCH("null"),
  MANUALLY_VERIFIED("manually_verified"),
  PENDING_AUTOMATIC_VERIFICATION("pending_automatic_verification"),
  PENDING_MANUAL_VERIFICATION("pending_manual_verification"),
  UNKNOWN__("UNKNOWN__");

  fun toVerificationType(): PlaidVerificationType = when (this) {
    // Instant-match and manually verified statuses both map to INSTANT, because neither needs
    // further verification.
    INSTANT_MATCH,
    MANUALLY_VERIFIED -> {
      PlaidVerificationType.INSTANT
    }
    PENDING_AUTOMATIC_VERIFICATION -> {
      PlaidVerificationType.AUTOMATIC
    }
    PENDING_MANUAL_VERIFICATION -> {
      PlaidVerificationType.MANUAL
    }
    else -> {
      PlaidVerificationType.UNKNOWN__
    }
  }

  companion object {
    /**
     * Does a linear, exact and case-sensitive match on rawValue. A null or unrecognised string
     * falls back to UNKNOWN__; for example, "Manually_Verified" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String?): PlaidVerificationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
