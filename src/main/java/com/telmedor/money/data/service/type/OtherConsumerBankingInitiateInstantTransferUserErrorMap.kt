/*
 * Wraps fields as a ConsumerBankingInitiateInstantTransferUserErrorMap, delegating every Map call
 * to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingInitiateInstantTransferUserErrorMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingInitiateInstantTransferUserErrorMap, Map<String, Any?> by __fields
