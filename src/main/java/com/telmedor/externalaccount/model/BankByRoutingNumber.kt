/*
 * Pairs a routing number with its bank name, which may be null.
 */
package com.telmedor.externalaccount.model

data class BankByRoutingNumber(
  val routingNumber: String,
  val bankName: String?,
)
