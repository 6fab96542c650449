/*
 * Wraps fields as a ConsumerBankingRemoveInstantPayDebitCardResultMap, delegating Map calls to
 * __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingRemoveInstantPayDebitCardResultMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingRemoveInstantPayDebitCardResultMap, Map<String, Any?> by __fields
