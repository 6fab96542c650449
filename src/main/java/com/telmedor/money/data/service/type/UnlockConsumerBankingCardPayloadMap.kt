/*
 * Holds the unlock-card payload fields behind the read-only Map interface.
 */
package com.telmedor.money.data.service.type

class UnlockConsumerBankingCardPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
