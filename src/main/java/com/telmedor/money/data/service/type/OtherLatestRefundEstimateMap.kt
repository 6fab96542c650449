/*
 * Wraps a field map as LatestRefundEstimateMap; every Map read is forwarded to it.
 */
package com.telmedor.money.data.service.type

public class OtherLatestRefundEstimateMap(
  __fields: Map<String, Any?>,
) : LatestRefundEstimateMap, Map<String, Any?> by __fields
