/*
 * Wraps a field map as a card, and every map read goes to that map.
 */
package com.telmedor.money.data.service.type

class GotPaidInsightCardMap(
  __fields: Map<String, Any?>
) : BaseInsightCardMap,
    Map<String, Any?> by __fields
