/*
 * Read-only Map view whose lookups all delegate to the given fields.
 */
package com.telmedor.money.data.service.type

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ConsumerBankingExternalAccountMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
