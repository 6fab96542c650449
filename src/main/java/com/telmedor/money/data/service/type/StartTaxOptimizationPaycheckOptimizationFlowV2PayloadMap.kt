/*
 * Map view that forwards every lookup to the given fields.
 */
package com.telmedor.money.data.service.type

public class StartTaxOptimizationPaycheckOptimizationFlowV2PayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
