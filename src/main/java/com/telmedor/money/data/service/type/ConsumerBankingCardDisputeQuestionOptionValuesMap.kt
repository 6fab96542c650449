/*
 * Wraps a plain key-value map, delegating every Map read to it.
 */
package com.telmedor.money.data.service.type

class ConsumerBankingCardDisputeQuestionOptionValuesMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
