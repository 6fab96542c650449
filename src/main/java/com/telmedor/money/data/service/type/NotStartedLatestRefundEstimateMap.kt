/*
 * Exposes a field map as a LatestRefundEstimateMap, forwarding every Map call to it.
 */
package com.telmedor.money.data.service.type

public class NotStartedLatestRefundEstimateMap(
    __fields: Map<String, Any?>,
) : LatestRefundEstimateMap,
    Map<String, Any?> by __fields
