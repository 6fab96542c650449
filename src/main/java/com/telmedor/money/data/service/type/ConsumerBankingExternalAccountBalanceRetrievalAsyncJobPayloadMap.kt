/*
 * Read-only Map wrapper whose every lookup delegates to the supplied field map.
 */
package com.telmedor.money.data.service.type

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ConsumerBankingExternalAccountBalanceRetrievalAsyncJobPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
