/*
 * Exposes a built field map as both a user error and a reissue result.
 */
package com.telmedor.money.data.service.type

class ReissueDebitCardAlreadyReissuedMap(
    __fields: Map<String, Any?>,
) : ConsumerBankingUserErrorMap, ReissueDebitCardResultMap, Map<String, Any?> by __fields
