/*
 * A read-only view that delegates every lookup to the builder's field map.
 */
package com.telmedor.money.data.service.type

class CheckDepositTransactionMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingTransactionMap,
    Map<String, Any?> by __fields
