/*
 * Read-only result that hands every Map call to the given fields.
 */
package com.telmedor.money.data.service.type

class ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
