/*
 * Map view that forwards every read to the given fields.
 */
package com.telmedor.money.data.service.type

public class StartTaxOptimizationRefundEstimationFlowPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
