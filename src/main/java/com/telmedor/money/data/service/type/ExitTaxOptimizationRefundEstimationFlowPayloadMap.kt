/*
 * Read-only result whose Map operations all go to the fields passed in.
 */
package com.telmedor.money.data.service.type

class ExitTaxOptimizationRefundEstimationFlowPayloadMap(__fields: Map<String, Any?>) :
    Map<String, Any?> by __fields
