/*
 * A field map that can be used wherever a user-error map or a round-up result map is expected.
 */
package com.telmedor.money.data.service.type

class EnableRoundUpSavingsDestinationAccountNotFoundMap(
    __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap,
    ConsumerBankingEnableRoundUpSavingsResultMap, Map<String, Any?> by __fields
