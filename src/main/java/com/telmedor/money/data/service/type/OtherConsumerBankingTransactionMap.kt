/*
 * Read-only view of the builder's fields as a ConsumerBankingTransactionMap, where every Map
 * member is delegated to the given map.
 */
package com.telmedor.money.data.service.type

@Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "UNUSED_VARIABLE",
  "RedundantVisibilityModifier",
  "UNUSED_VALUE",
)
public class OtherConsumerBankingTransactionMap(
  __fields: Map<String, Any?>,
) : ConsumerBankingTransactionMap, Map<String, Any?> by __fields
