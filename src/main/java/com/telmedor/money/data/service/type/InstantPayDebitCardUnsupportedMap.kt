/*
 * Field-value map typed both as a user error and as the result and error maps for adding an
 * instant-pay debit card.
 */
package com.telmedor.money.data.service.type

class InstantPayDebitCardUnsupportedMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap,
    ConsumerBankingAddEncryptedInstantPayDebitCardResultMap,
    ConsumerBankingAddInstantPayDebitCardUserErrorMap,
    Map<String, Any?> by __fields
