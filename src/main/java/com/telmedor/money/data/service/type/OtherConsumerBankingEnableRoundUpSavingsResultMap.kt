/*
 * Wraps fields as a ConsumerBankingEnableRoundUpSavingsResultMap, delegating Map calls to
 * __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingEnableRoundUpSavingsResultMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingEnableRoundUpSavingsResultMap, Map<String, Any?> by __fields
