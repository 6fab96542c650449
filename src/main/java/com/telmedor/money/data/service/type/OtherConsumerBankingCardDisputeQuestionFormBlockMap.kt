/*
 * Wraps fields as a ConsumerBankingCardDisputeQuestionFormBlockMap, delegating Map calls to
 * __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingCardDisputeQuestionFormBlockMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingCardDisputeQuestionFormBlockMap, Map<String, Any?> by __fields
