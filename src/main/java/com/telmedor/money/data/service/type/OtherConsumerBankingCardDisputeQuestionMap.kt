/*
 * Wraps fields as a ConsumerBankingCardDisputeQuestionMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingCardDisputeQuestionMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingCardDisputeQuestionMap, Map<String, Any?> by __fields
