/*
 * Presents a field map as an insight card through BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

class UncategorizedTransactionsInsightCardMap(
  __fields: Map<String, Any?>
) : BaseInsightCardMap, Map<String, Any?> by __fields
