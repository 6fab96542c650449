/*
 * Value-equal input holding one required, non-null referrer code.
 */
package com.telmedor.money.data.service.type

data class SetEmployeeSpendingAccountReferralAttributionInput(
  val referrerCode: String,
)
