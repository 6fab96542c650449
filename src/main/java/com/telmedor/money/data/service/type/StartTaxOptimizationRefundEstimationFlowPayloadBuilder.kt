/*
 * Collects refund estimation payload fields into the builder's field map, keyed by property name,
 * sets the type name at construction, and wraps the map in the payload map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class StartTaxOptimizationRefundEstimationFlowPayloadBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<StartTaxOptimizationRefundEstimationFlowPayloadMap>(customScalarAdapters) {
  public var aprilUser: AprilUserMap? by __fields

  public var errors: List<UserErrorMap>? by __fields

  public var latestRefundEstimate: LatestRefundEstimateMap? by __fields

  /**
   * Unlike the other fields, the tax year is a non-null Int.
   */
  public var taxYear: Int by __fields

  init {
    __typename = "StartTaxOptimizationRefundEstimationFlowPayload"
  }

  public override fun build(): StartTaxOptimizationRefundEstimationFlowPayloadMap =
      StartTaxOptimizationRefundEstimationFlowPayloadMap(__fields)
}
