/*
 * Wraps a field map so it can stand in for any of three result or error map interfaces.
 */
package com.telmedor.money.data.service.type

public class InstantPayDebitCardLimitExceededErrorMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap, ConsumerBankingAddEncryptedInstantPayDebitCardResultMap,
    ConsumerBankingAddInstantPayDebitCardUserErrorMap, Map<String, Any?> by __fields
