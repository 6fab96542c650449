/*
 * Not-found removal result as a read-only map, usable as both result kinds.
 */
package com.telmedor.money.data.service.type

class RemoveInstantPayDebitCardNotFoundMap(
	__fields: Map<String, Any?>
): ConsumerBankingUserErrorMap, ConsumerBankingRemoveInstantPayDebitCardResultMap, Map<String, Any?>
	by __fields
