/*
 * Plain value holder for three string identifiers, with generated equality and copy.
 */
package com.telmedor.money.data.service.type

public data class ConsumerBankingInitiateGooglePayInAppProvisioningInput(
  public val cardId: String,
  public val clientCustomerId: String,
  public val deviceId: String,
)
