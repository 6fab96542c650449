/*
 * Field-name-to-value map type for ConsumerBankingRemoveInstantPayDebitCardResult data.
 */
package com.telmedor.money.data.service.type

public interface ConsumerBankingRemoveInstantPayDebitCardResultMap : Map<String, Any?>
