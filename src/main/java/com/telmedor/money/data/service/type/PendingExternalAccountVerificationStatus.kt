/*
 * Lists the verification states of a pending account, plus a fallback entry for raw values the
 * client does not recognize. The companion lists the known entries and maps raw strings to
 * entries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Verification status of a pending external account.
 */
public enum class PendingExternalAccountVerificationStatus(
  public val rawValue: String,
) {
  EXPIRED("EXPIRED"),
  FAILED("FAILED"),
  LOGIN_REQUIRED("LOGIN_REQUIRED"),
  PENDING("PENDING"),
  /**
   * This fallback entry is left out of both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("PendingExternalAccountVerificationStatus",
        listOf("EXPIRED", "FAILED", "LOGIN_REQUIRED", "PENDING"))

    /**
     * The getter builds a new list on each access.
     */
    public val knownEntries: List<PendingExternalAccountVerificationStatus>
      get() = listOf(EXPIRED,
        FAILED, LOGIN_REQUIRED, PENDING)

    @Deprecated("Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    public fun knownValues(): Array<PendingExternalAccountVerificationStatus> =
        knownEntries.toTypedArray()

    /**
     * Searches all entries, so "UNKNOWN__" maps to UNKNOWN__, and any unmatched string such as
     * "VERIFIED" falls back to it as well.
     */
    public fun safeValueOf(rawValue: String): PendingExternalAccountVerificationStatus =
        PendingExternalAccountVerificationStatus.entries.find { it.rawValue == rawValue }
            ?: UNKNOWN__
  }
}
