/*
 * Map-backed object that counts both as a consumer-banking user error and as a reissue-card
 * result.
 */
package com.telmedor.money.data.service.type

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "unused")
class ReissueDebitCardIneligibleRenewalStatusMap(
  __fields: Map<String, Any?>
) : ConsumerBankingUserErrorMap, ReissueDebitCardResultMap, Map<String, Any?> by __fields
