/*
 * Wraps built fields as a BaseInsightCardMap, forwarding all Map reads to them.
 */
package com.telmedor.money.data.service.type

public class ClockInClockOutInsightCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap, Map<String, Any?> by __fields
