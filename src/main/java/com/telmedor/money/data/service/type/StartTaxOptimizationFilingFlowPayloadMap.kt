/*
 * Read-only map of built payload fields; every lookup goes to the wrapped map.
 */
package com.telmedor.money.data.service.type

public class StartTaxOptimizationFilingFlowPayloadMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
