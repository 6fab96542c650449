/*
 * Value-equal input holding one required, non-null account id.
 */
package com.telmedor.money.data.service.type

data class SendEntirePaycheckToAccountInput(
  val accountId: String,
)
