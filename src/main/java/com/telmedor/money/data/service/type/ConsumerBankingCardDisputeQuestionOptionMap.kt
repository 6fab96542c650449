/*
 * Read-only view of option fields that sends every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingCardDisputeQuestionOptionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
