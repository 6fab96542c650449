/*
 * Wraps a raw field map so it can serve as either user-error map type.
 */
package com.telmedor.money.data.service.type

class InstantPayTransferFailedAndReversedMap(
    __fields: kotlin.collections.Map<kotlin.String, kotlin.Any?>
) : ConsumerBankingUserErrorMap, ConsumerBankingInitiateInstantTransferUserErrorMap, kotlin.collections.Map<kotlin.String, kotlin.Any?> by
    __fields
