/*
 * Collects the fields of a StartTaxOptimizationFilingFlowPayload object in the inherited __fields
 * map and turns them into a StartTaxOptimizationFilingFlowPayloadMap. The init block stores the
 * GraphQL type name first, each property reads and writes the map entry named after it, and build
 * wraps that map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class StartTaxOptimizationFilingFlowPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<StartTaxOptimizationFilingFlowPayloadMap>(customScalarAdapters) {
  init {
    __typename = "StartTaxOptimizationFilingFlowPayload"
  }

  public var accessToken: String? by __fields

  public var currentFiling: TaxOptimizationCurrentFilingMap? by __fields

  public var errors: List<UserErrorMap>? by __fields

  public var taxYear: Int by __fields

  override fun build() = StartTaxOptimizationFilingFlowPayloadMap(__fields)
}
