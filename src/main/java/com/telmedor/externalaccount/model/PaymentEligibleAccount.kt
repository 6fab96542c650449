/*
 * Describes one payment-eligible account; the last four account digits may be absent.
 */
package com.telmedor.externalaccount.model

data class PaymentEligibleAccount(
  val id: String,
  val accountNumberLast4: String?,
  val nickname: String,
  val type: PaymentEligibleAccountType,
)
