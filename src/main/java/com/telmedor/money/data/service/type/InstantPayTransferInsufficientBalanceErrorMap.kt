/*
 * Exposes the field map as an error usable under either user-error map interface.
 */
package com.telmedor.money.data.service.type

class InstantPayTransferInsufficientBalanceErrorMap(
  __fields: kotlin.collections.Map<kotlin.String, kotlin.Any?>
) : ConsumerBankingUserErrorMap,
    ConsumerBankingInitiateInstantTransferUserErrorMap, kotlin.collections.Map<kotlin.String, kotlin.Any?> by __fields
