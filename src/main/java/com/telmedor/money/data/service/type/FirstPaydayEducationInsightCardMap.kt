/*
 * Read-only view over built card fields, typed as a BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

public class FirstPaydayEducationInsightCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap,
    Map<String, Any?> by __fields
