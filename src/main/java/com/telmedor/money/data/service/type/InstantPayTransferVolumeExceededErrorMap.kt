/*
 * Wraps a field map so it serves as both user-error map types, delegating all Map reads to it.
 */
package com.telmedor.money.data.service.type

class InstantPayTransferVolumeExceededErrorMap(
  __fields: Map<String, Any?>
) : ConsumerBankingUserErrorMap,
    ConsumerBankingInitiateInstantTransferUserErrorMap,
    Map<String, Any?> by __fields
