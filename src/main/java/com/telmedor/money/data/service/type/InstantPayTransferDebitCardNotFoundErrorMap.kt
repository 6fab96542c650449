/*
 * Error map usable as a user error and as an instant-transfer initiation error.
 */
package com.telmedor.money.data.service.type

class InstantPayTransferDebitCardNotFoundErrorMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap,
    ConsumerBankingInitiateInstantTransferUserErrorMap,
    Map<String, Any?> by __fields
