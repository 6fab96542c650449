/*
 * Read-only map of cancel-transaction payload fields, delegating every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class CancelConsumerBankingTransactionPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, @JvmSuppressWildcards Any?> by __fields
