/*
 * Map over the given fields, typed as both user error and round-up result.
 */
package com.telmedor.money.data.service.type

class EnableRoundUpSavingsDestinationAccountClosedMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap, ConsumerBankingEnableRoundUpSavingsResultMap, Map<String, Any?> by __fields
