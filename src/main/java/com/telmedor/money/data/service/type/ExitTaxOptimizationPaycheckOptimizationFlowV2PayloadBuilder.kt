/*
 * Builds the map-backed result for the exit tax paycheck-optimization payload. Each property
 * writes into the builder's field map under its own name, and the two dollar amounts pass through
 * the USDollars scalar adapter. build() then wraps that map as the result type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadMap>(customScalarAdapters) {
  /**
   * Nullable so the amount may be set to null; the value goes through the adapter registered for
   * USDollars.
   */
  private val adjustedPaycheckAmountDelegate: BuilderProperty<Double?> =
      BuilderProperty<Double?>(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  /**
   * Kotlin map delegation means reading errors or latestRefundEstimate before setting it throws
   * NoSuchElementException.
   */
  private val errorsDelegate: MutableMap<String, Any?> = __fields

  private val latestRefundEstimateDelegate: MutableMap<String, Any?> = __fields

  private val payAdjustmentAmountDelegate: BuilderProperty<Double?> =
      BuilderProperty<Double?>(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  var adjustedPaycheckAmount: Double? by adjustedPaycheckAmountDelegate

  var errors: List<UserErrorMap>? by errorsDelegate

  var latestRefundEstimate: LatestRefundEstimateMap? by latestRefundEstimateDelegate

  var payAdjustmentAmount: Double? by payAdjustmentAmountDelegate

  init {
    // Set in init, so the type name is in place before any caller's block runs.
    __typename = "ExitTaxOptimizationPaycheckOptimizationFlowV2Payload"
  }

  override fun build(): ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadMap =
      ExitTaxOptimizationPaycheckOptimizationFlowV2PayloadMap(__fields = __fields)
}
