/*
 * Wraps the built fields so they can stand in for any of three declared map interfaces, delegating
 * lookups to __fields.
 */
package com.telmedor.money.data.service.type

class InstantPayDebitCardIsGustoDebitCardMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap,
  ConsumerBankingAddEncryptedInstantPayDebitCardResultMap,
  ConsumerBankingAddInstantPayDebitCardUserErrorMap,
  Map<String, Any?> by __fields
