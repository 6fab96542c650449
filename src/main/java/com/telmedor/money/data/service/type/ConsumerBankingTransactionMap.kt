/*
 * Field-name-to-value map type for ConsumerBankingTransaction data.
 */
package com.telmedor.money.data.service.type

public interface ConsumerBankingTransactionMap : Map<String, Any?>
