/*
 * Read-only map view of paycheck-optimization payload fields, delegating every lookup to the
 * passed map.
 */
package com.telmedor.money.data.service.type

public class ExitTaxOptimizationPaycheckOptimizationFlowPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
