/*
 * Collects paycheck-optimization flow payload fields into the inherited field map, then wraps that
 * map in a payload map when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ExitTaxOptimizationPaycheckOptimizationFlowPayloadBuilder(customScalarAdapters:
    CustomScalarAdapters) :
    ObjectBuilder<ExitTaxOptimizationPaycheckOptimizationFlowPayloadMap>(customScalarAdapters) {
  /**
   * Each property reads and writes the field map under its own property name.
   */
  public var errors: List<UserErrorMap>? by __fields

  public var latestRefundEstimate: LatestRefundEstimateMap? by __fields

  public var paycheckOptimizationUuid: String? by __fields

  public var w4PreviewPdf: String? by __fields

  init {
    // Set at construction, before any caller block runs, so built maps carry this type name unless
    // the block overwrites it.
    __typename = "ExitTaxOptimizationPaycheckOptimizationFlowPayload"
  }

  override fun build(): ExitTaxOptimizationPaycheckOptimizationFlowPayloadMap =
      ExitTaxOptimizationPaycheckOptimizationFlowPayloadMap(__fields)
}
