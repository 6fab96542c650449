/*
 * Wraps fields as a ConsumerBankingAddEncryptedInstantPayDebitCardResultMap, delegating every Map
 * call to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingAddEncryptedInstantPayDebitCardResultMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingAddEncryptedInstantPayDebitCardResultMap, Map<String, Any?> by __fields
