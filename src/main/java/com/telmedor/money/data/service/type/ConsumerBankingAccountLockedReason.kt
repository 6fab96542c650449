package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * The reason why the consumer banking account is currently locked.
 */
enum class ConsumerBankingAccountLockedReason(
  val rawValue: String
) {
  /**
   * Restriction placed for administrative purposes
   */
  ADMINISTRATIVE("ADMINISTRATIVE"),
  FREEZE("FREEZE"),
  /**
   * Restriction placed due to suspected fraudulent activity
   */
  SUSPECTED_FRAUD("SUSPECTED_FRAUD"),
  /**
   * Financial restriction placed temporarily
   */
  TEMPORARY("TEMPORARY"),
  /**
   * We're unsure what is the reason for locking the account
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Client-side fallback, distinct from the schema's UNKNOWN. It is left out of type and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "ConsumerBankingAccountLockedReason", listOf(
          "ADMINISTRATIVE",
          "FREEZE",
          "SUSPECTED_FRAUD",
          "TEMPORARY",
          "UNKNOWN"
          )
        )

    /**
     * A new list is built on every access.
     */
    val knownEntries: List<ConsumerBankingAccountLockedReason>
      get() = listOf(
            ADMINISTRATIVE,
            FREEZE,
            SUSPECTED_FRAUD,
            TEMPORARY,
            UNKNOWN
        )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() : Array<ConsumerBankingAccountLockedReason> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive. Any unlisted value, such as one added on the server
     * later, maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ConsumerBankingAccountLockedReason = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
