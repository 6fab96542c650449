/*
 * Exposes the builder's field map through the Map interface by delegating each Map member to it.
 */
package com.telmedor.money.data.service.type

class CreateConsumerBankingInternalTransferPayloadMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
