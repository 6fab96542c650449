/*
 * Read-only map view of filing-flow payload fields, delegating every lookup to the passed map.
 */
package com.telmedor.money.data.service.type

public class ExitTaxOptimizationFilingFlowPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
