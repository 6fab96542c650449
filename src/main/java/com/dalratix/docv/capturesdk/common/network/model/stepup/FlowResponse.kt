/*
 * Pairs a FlowData payload with the call's status string.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class FlowResponse(val data: FlowData, val status: String)
