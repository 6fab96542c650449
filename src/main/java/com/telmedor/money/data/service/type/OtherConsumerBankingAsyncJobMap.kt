/*
 * Makes a field map usable as a ConsumerBankingAsyncJobMap by delegating every Map call to it.
 */
package com.telmedor.money.data.service.type

class OtherConsumerBankingAsyncJobMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingAsyncJobMap,
    Map<String, Any?> by __fields
