/*
 * Read-only map view of this error's fields, usable as either error-interface map.
 */
package com.telmedor.money.data.service.type

public class InstantPayTransferDestinationExternalBankProviderErrorMap(
  __fields: Map<String, Any?>
) : ConsumerBankingUserErrorMap,
    ConsumerBankingInitiateInstantTransferUserErrorMap,
    Map<String, Any?> by __fields
