package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * Controls how funds are distributed among payment methods.
 */
enum class PaymentMethodAmountType(
  val rawValue: String
) {
  /**
   * Distribute a precise cents amount to the payment method.
   */
  CENTS("CENTS"),
  /**
   * Distribute a percentage of available funds to the payment method.
   */
  PERCENTAGE("PERCENTAGE"),
  /**
   * Fallback for raw values this client does not recognise; it is left out of type and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PaymentMethodAmountType", listOf("CENTS", "PERCENTAGE"))

    /**
     * A new list is built on every read.
     */
    val knownEntries: kotlin.collections.List<PaymentMethodAmountType>
      get() = listOf(CENTS,
        PERCENTAGE)

    @Deprecated("Use knownEntries instead", ReplaceWith("this.knownEntries"))
    fun knownValues(): kotlin.Array<PaymentMethodAmountType> = knownEntries.toTypedArray()

    /**
     * Never throws: any raw value that matches no entry maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PaymentMethodAmountType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
