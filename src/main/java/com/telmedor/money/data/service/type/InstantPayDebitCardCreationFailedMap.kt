/*
 * Read-only view of creation-failed fields that serves as a user error or a card-add result.
 */
package com.telmedor.money.data.service.type

public class InstantPayDebitCardCreationFailedMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap, ConsumerBankingAddEncryptedInstantPayDebitCardResultMap,
    ConsumerBankingAddInstantPayDebitCardUserErrorMap, Map<String, Any?> by __fields
