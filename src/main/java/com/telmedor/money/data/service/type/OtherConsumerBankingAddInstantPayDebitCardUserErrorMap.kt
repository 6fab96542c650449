/*
 * Makes a field map usable as a ConsumerBankingAddInstantPayDebitCardUserErrorMap by delegating
 * every Map call to it.
 */
package com.telmedor.money.data.service.type

class OtherConsumerBankingAddInstantPayDebitCardUserErrorMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingAddInstantPayDebitCardUserErrorMap,
    Map<String, Any?> by __fields
