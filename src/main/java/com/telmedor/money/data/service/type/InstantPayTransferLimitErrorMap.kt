/*
 * A field map usable wherever either consumer-banking user-error map type is expected.
 */
package com.telmedor.money.data.service.type

public class InstantPayTransferLimitErrorMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap, ConsumerBankingInitiateInstantTransferUserErrorMap,
    Map<String, Any?> by __fields
