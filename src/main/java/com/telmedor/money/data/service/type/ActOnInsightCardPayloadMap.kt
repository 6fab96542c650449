package com.telmedor.money.data.service.type

/**
 * Return value of an ActOnInsightCard mutation.
 */
public class ActOnInsightCardPayloadMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
