/*
 * Wraps fields as a ConsumerBankingDisableRoundUpSavingsResultMap, delegating Map calls to
 * __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingDisableRoundUpSavingsResultMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingDisableRoundUpSavingsResultMap, Map<String, Any?> by __fields
