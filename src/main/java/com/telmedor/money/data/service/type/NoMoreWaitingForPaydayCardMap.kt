/*
 * Read-only map view of built card fields, typed as BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

public class NoMoreWaitingForPaydayCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap, Map<String, Any?> by __fields
