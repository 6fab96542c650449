/*
 * Exposes the built fields as a Map, typed as both listed error maps.
 */
package com.telmedor.money.data.service.type

class InstantPayTransferIrreversibleErrorMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap,
    ConsumerBankingInitiateInstantTransferUserErrorMap, Map<String, Any?> by __fields
