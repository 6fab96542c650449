/*
 * Wraps a field map as this named type, passing every Map call straight through to it.
 */
package com.telmedor.money.data.service.type

class ResetConsumerBankingCardPinPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
