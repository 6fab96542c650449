/*
 * Common map type for built LatestRefundEstimate data, adding no members.
 */
package com.telmedor.money.data.service.type

interface LatestRefundEstimateMap : Map<String, Any?>
