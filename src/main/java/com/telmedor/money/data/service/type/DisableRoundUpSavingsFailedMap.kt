/*
 * The built failure object can be used both as a ConsumerBankingUserErrorMap and as a
 * ConsumerBankingDisableRoundUpSavingsResultMap. All Map calls go to the given fields.
 */
package com.telmedor.money.data.service.type

class DisableRoundUpSavingsFailedMap(
  __fields: Map<String, Any?>,
) : com.telmedor.money.data.service.type.ConsumerBankingUserErrorMap,
    com.telmedor.money.data.service.type.ConsumerBankingDisableRoundUpSavingsResultMap,
    Map<String, Any?> by __fields
