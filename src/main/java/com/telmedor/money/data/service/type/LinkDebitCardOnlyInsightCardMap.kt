/*
 * Exposes a field map as a BaseInsightCardMap, delegating all Map calls to it.
 */
package com.telmedor.money.data.service.type

public class LinkDebitCardOnlyInsightCardMap(
  __fields: Map<String, Any?>
) : BaseInsightCardMap, Map<String, Any?> by __fields
