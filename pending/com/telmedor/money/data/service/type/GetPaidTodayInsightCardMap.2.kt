package com.telmedor.money.data.service.type

/**
 * Every read is answered by the given field map, and the class can be used wherever a
 * BaseInsightCardMap is expected.
 */
public class GetPaidTodayInsightCardMap(
  __fields: Map<String, Any?>,
) : BaseInsightCardMap, Map<String, Any?> by __fields
