/*
 * Maps the payment method strings exchanged with the server to enum constants. safeValueOf turns
 * any unrecognised string into UNKNOWN__ rather than failing. The companion also exposes the
 * schema type and the list of known constants.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class CompanyMemberPaymentMethodType(
  val rawValue: String,
) {
  CHECK("CHECK"),
  CRYPTO_WALLET("CRYPTO_WALLET"),
  DIRECT_DEPOSIT("DIRECT_DEPOSIT"),
  INDIA_UPI("INDIA_UPI"),
  PHILIPPINES_LOCAL_WALLET("PHILIPPINES_LOCAL_WALLET"),
  REVOLUT_WALLET("REVOLUT_WALLET"),
  WALLET("WALLET"),
  WIRE("WIRE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");


  companion object {
    /**
     * Safely parses a string into [CompanyMemberPaymentMethodType] enum
     * Returns [UNKNOWN__] if the value doesn't match any known enum constant
     */
    fun safeValueOf(rawValue: String): CompanyMemberPaymentMethodType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists the raw names without UNKNOWN__, so it must be kept in step with the constants above.
     */
    val type: EnumType = EnumType(
      name = "CompanyMemberPaymentMethodType",
      values = listOf(
            "CHECK",
            "CRYPTO_WALLET",
            "DIRECT_DEPOSIT",
            "INDIA_UPI",
            "PHILIPPINES_LOCAL_WALLET",
            "REVOLUT_WALLET",
            "WALLET",
            "WIRE",
          )
    )

    /**
     * Builds a new list on each access and leaves out UNKNOWN__, unlike entries.
     */
    val knownEntries: List<CompanyMemberPaymentMethodType>
      get() = listOf(
        CHECK,
        CRYPTO_WALLET,
        DIRECT_DEPOSIT,
        INDIA_UPI,
        PHILIPPINES_LOCAL_WALLET,
        REVOLUT_WALLET,
        WALLET,
        WIRE,
      )

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith("this.knownEntries"),
    )
    /**
     * Copies knownEntries into an array, so it also excludes UNKNOWN__.
     */
    fun knownValues(): Array<CompanyMemberPaymentMethodType> = knownEntries.toTypedArray()
  }
}
