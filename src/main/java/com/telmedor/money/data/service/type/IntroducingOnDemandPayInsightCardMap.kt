/*
 * Wraps a field map as a BaseInsightCardMap, delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

public class IntroducingOnDemandPayInsightCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap, Map<String, Any?> by __fields
