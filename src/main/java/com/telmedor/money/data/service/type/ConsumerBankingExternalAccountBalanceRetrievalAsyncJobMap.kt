/*
 * Wraps a job's field map so it can be used as a ConsumerBankingAsyncJobMap.
 */
package com.telmedor.money.data.service.type

public class ConsumerBankingExternalAccountBalanceRetrievalAsyncJobMap(
  __fields: Map<String, Any?>
) : ConsumerBankingAsyncJobMap,
    Map<String, Any?> by __fields
