/*
 * Collects refund-estimation payload fields into the inherited field map. errors and
 * latestRefundEstimate are stored by property name through Kotlin map delegation, and build()
 * wraps the map as the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ExitTaxOptimizationRefundEstimationFlowPayloadBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<ExitTaxOptimizationRefundEstimationFlowPayloadMap>(customScalarAdapters) {
  private val errorsDelegate: MutableMap<String, Any?> = __fields

  private val latestRefundEstimateDelegate: MutableMap<String, Any?> = __fields

  /**
   * Reading before assignment throws NoSuchElementException, because the map has no such key.
   */
  var errors: List<UserErrorMap>? by errorsDelegate

  var latestRefundEstimate: LatestRefundEstimateMap? by latestRefundEstimateDelegate

  init {
    __typename = "ExitTaxOptimizationRefundEstimationFlowPayload"
  }

  override fun build(): ExitTaxOptimizationRefundEstimationFlowPayloadMap =
      ExitTaxOptimizationRefundEstimationFlowPayloadMap(__fields = __fields)
}
