/*
 * Typed field map that can be used wherever a LatestRefundEstimateMap is expected.
 */
package com.telmedor.money.data.service.type

class InProgressLatestRefundEstimateMap(
  __fields: Map<String, Any?>
) : LatestRefundEstimateMap, Map<String, Any?> by __fields
