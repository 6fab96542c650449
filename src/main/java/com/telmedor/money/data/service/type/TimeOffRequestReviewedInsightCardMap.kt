/*
 * Read-only map of a built card that also counts as a BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

class TimeOffRequestReviewedInsightCardMap(
  __fields: Map<String, Any?>
) : BaseInsightCardMap, Map<String, Any?> by __fields
