/*
 * Exposes a built field map as a BaseInsightCardMap by delegating lookups.
 */
package com.telmedor.money.data.service.type

public class OtherBaseInsightCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap,
    Map<String, Any?> by __fields
