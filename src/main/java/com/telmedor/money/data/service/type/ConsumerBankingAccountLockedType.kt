package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * The type of lock on the consumer banking account.
 */
enum class ConsumerBankingAccountLockedType(
  val rawValue: String
) {
  /**
   * The consumer banking account has been locked by the customer
   */
  CUSTOMER_LOCKED("CUSTOMER_LOCKED"),
  /**
   * The consumer banking account has been locked by the system
   */
  SYSTEM_LOCKED("SYSTEM_LOCKED"),
  /**
   * The consumer banking account is unlocked
   */
  UNLOCKED("UNLOCKED"),
  /**
   * Fallback for values outside the schema. It is not part of type or knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "ConsumerBankingAccountLockedType", listOf(
          "CUSTOMER_LOCKED",
          "SYSTEM_LOCKED",
          "UNLOCKED"
          )
        )

    /**
     * UNKNOWN__ is excluded. The list is rebuilt on every access.
     */
    val knownEntries: List<ConsumerBankingAccountLockedType>
      get() = listOf(
            CUSTOMER_LOCKED,
            SYSTEM_LOCKED,
            UNLOCKED
        )

    @Suppress("DEPRECATION_ERROR")
    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues() : Array<ConsumerBankingAccountLockedType> = knownEntries.toTypedArray()

    /**
     * An unrecognised raw value yields UNKNOWN__ rather than an exception, so parsing does not
     * fail on new lock types.
     */
    fun safeValueOf(rawValue: String): ConsumerBankingAccountLockedType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
