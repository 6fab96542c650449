/*
 * Turns the raw status strings of an external bank account into enum entries, with UNKNOWN__
 * standing in for any string outside the six named statuses, and publishes those six names to the
 * GraphQL layer.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class ConsumerBankingExternalAccountStatus(
  val rawValue: String,
) {
  ARCHIVED("ARCHIVED"),
  DENIED("DENIED"),
  EXPIRED("EXPIRED"),
  UNVERIFIED("UNVERIFIED"),
  VERIFIED("VERIFIED"),
  VERIFY_LOCKED("VERIFY_LOCKED"),
  /**
   * Fallback returned by safeValueOf when the raw value matches no known entry.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The EnumType lists only the six real statuses, so UNKNOWN__ is never declared as a schema
     * value.
     */
    val type: EnumType = EnumType("ConsumerBankingExternalAccountStatus", listOf(
          "ARCHIVED",
          "DENIED",
          "EXPIRED",
          "UNVERIFIED",
          "VERIFIED",
          "VERIFY_LOCKED"
        ))

    /**
     * Built anew on each read and leaves out UNKNOWN__, so callers can show or iterate real
     * statuses only.
     */
    val knownEntries: List<ConsumerBankingExternalAccountStatus>
      get() = listOf(
        ARCHIVED,
        DENIED,
        EXPIRED,
        UNVERIFIED,
        VERIFIED,
        VERIFY_LOCKED
      )

    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<ConsumerBankingExternalAccountStatus> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive over every entry, UNKNOWN__ included: "VERIFIED" gives
     * VERIFIED, while "verified" or "PENDING" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ConsumerBankingExternalAccountStatus = entries.firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__
  }
}
