/*
 * Collects the fields of a StartTaxOptimizationPaycheckOptimizationFlowPayload object. The init
 * block records the type name, each property stores its value under its own name in __fields, and
 * build wraps that map in StartTaxOptimizationPaycheckOptimizationFlowPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class StartTaxOptimizationPaycheckOptimizationFlowPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<StartTaxOptimizationPaycheckOptimizationFlowPayloadMap>(customScalarAdapters) {
  init {
    __typename = "StartTaxOptimizationPaycheckOptimizationFlowPayload"
  }

  public var aprilUser: AprilUserMap? by __fields

  public var errors: List<UserErrorMap>? by __fields

  public var latestRefundEstimate: LatestRefundEstimateMap? by __fields

  /**
   * Declared as a non-null Int, so only an Int can be assigned, while the other three fields also
   * accept null.
   */
  public var taxYear: Int by __fields

  override fun build() =
      StartTaxOptimizationPaycheckOptimizationFlowPayloadMap(__fields)
}
