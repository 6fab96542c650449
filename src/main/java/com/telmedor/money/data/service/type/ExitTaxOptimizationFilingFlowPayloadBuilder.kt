/*
 * Stores the payload's two optional fields in the inherited __fields map, tags it with the type
 * name at construction, and build wraps that map as the payload map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ExitTaxOptimizationFilingFlowPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ExitTaxOptimizationFilingFlowPayloadMap>(customScalarAdapters) {
  /**
   * Nested values are already-built maps, so callers build them with their own builders first.
   */
  var currentFiling: TaxOptimizationCurrentFilingMap? by __fields

  var errors: List<UserErrorMap>? by __fields

  init {
    this.__typename = "ExitTaxOptimizationFilingFlowPayload"
  }

  override fun build(): ExitTaxOptimizationFilingFlowPayloadMap = ExitTaxOptimizationFilingFlowPayloadMap(__fields)
}
