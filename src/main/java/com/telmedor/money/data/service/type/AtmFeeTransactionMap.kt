/*
 * Read-only map view of built fields, typed as a ConsumerBankingTransactionMap.
 */
package com.telmedor.money.data.service.type

public class AtmFeeTransactionMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingTransactionMap, Map<String, Any?> by __fields
