/*
 * Read-only map holding a failed-removal result, typed as a user error.
 */
package com.telmedor.money.data.service.type

class RemoveInstantPayDebitCardFailedMap(
	__fields: Map<String, Any?>
): ConsumerBankingUserErrorMap, ConsumerBankingRemoveInstantPayDebitCardResultMap, Map<String, Any?>
	by __fields
