/*
 * Assembles the payload map for the paycheck optimization flow: each property assignment is stored
 * in the builder's shared field map under the property name, the init step sets the type name, and
 * build wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class StartTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StartTaxOptimizationPaycheckOptimizationFlowV2PayloadMap>(customScalarAdapters) {
  var accessToken: String? by __fields

  var errors: List<UserErrorMap>? by __fields

  var latestRefundEstimate: LatestRefundEstimateMap? by __fields

  init {
    __typename = "StartTaxOptimizationPaycheckOptimizationFlowV2Payload"
  }

  public override fun build(): StartTaxOptimizationPaycheckOptimizationFlowV2PayloadMap =
      StartTaxOptimizationPaycheckOptimizationFlowV2PayloadMap(__fields)
}
