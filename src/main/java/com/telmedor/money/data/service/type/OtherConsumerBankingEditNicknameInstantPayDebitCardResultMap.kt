/*
 * Wraps fields as a ConsumerBankingEditNicknameInstantPayDebitCardResultMap, delegating every Map
 * call to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherConsumerBankingEditNicknameInstantPayDebitCardResultMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingEditNicknameInstantPayDebitCardResultMap, Map<String, Any?> by __fields
