/*
 * Wraps a field map and delegates every map read to it, so it can serve as a user error or a
 * card-add result.
 */
package com.telmedor.money.data.service.type

public class InstantPayDebitCardAddressVerificationErrorMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap, ConsumerBankingAddEncryptedInstantPayDebitCardResultMap,
    ConsumerBankingAddInstantPayDebitCardUserErrorMap, Map<String, Any?> by __fields
