/*
 * Holds formUuid and signatureText as an immutable value with data-class equality.
 */
package com.telmedor.money.data.service.type

data class DirectDepositAuthorizationSigningInput(
  val formUuid: String,
  val signatureText: String,
)
