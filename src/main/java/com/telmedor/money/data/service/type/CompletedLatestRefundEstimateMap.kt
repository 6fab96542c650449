package com.telmedor.money.data.service.type

/**
 * Read-only map of the fields of a completed latest refund estimate.
 */
class CompletedLatestRefundEstimateMap(
  __fields: Map<String, Any?>
) : LatestRefundEstimateMap, Map<String, Any?> by __fields
