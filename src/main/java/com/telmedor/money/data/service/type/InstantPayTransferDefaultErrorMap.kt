/*
 * Map-backed value for this error type, readable as either error-interface map.
 */
package com.telmedor.money.data.service.type

public class InstantPayTransferDefaultErrorMap(
  __fields: Map<String, Any?>
) : ConsumerBankingUserErrorMap,
    ConsumerBankingInitiateInstantTransferUserErrorMap,
    Map<String, Any?> by __fields
