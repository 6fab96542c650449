/*
 * Gathers the fields of one EmployeeTaxOptimization object into the inherited __fields map.
 * build() then wraps that map as an EmployeeTaxOptimizationMap. The enum and dollar properties
 * pass through response adapters, and the other properties are stored in the map as given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.EstimatorOptimizerLaunchStatus_ResponseAdapter

@DataBuilderDsl
class EmployeeTaxOptimizationBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeTaxOptimizationMap>(customScalarAdapters) {
  /**
   * Stored through the enum's response adapter; nullable() lets null be assigned.
   */
  public var estimatorOptimizerLaunchStatus: EstimatorOptimizerLaunchStatus? by
      BuilderProperty(
      EstimatorOptimizerLaunchStatus_ResponseAdapter.nullable())

  /**
   * Converted with the adapter that customScalarAdapters holds for the USDollars scalar.
   */
  public var filingFeeWithoutCashAccount: Double by
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  init {
    // Fixes the GraphQL type name that this builder reports.
    __typename = "EmployeeTaxOptimization"
  }

  /**
   * These properties delegate to the map, so reading one that was never set throws
   * NoSuchElementException, even for the nullable ones.
   */
  public var aprilUser: AprilUserMap? by __fields

  public var canPerformRefundEstimation: Boolean by __fields

  public var canViewAprilKnowledgeBase: Boolean by __fields

  public var currentFiling: TaxOptimizationCurrentFilingMap? by __fields

  public var hasPreviousFilingSubmission: Boolean? by __fields

  public var id: String by __fields

  public var latestRefundEstimate: LatestRefundEstimateMap? by __fields

  /**
   * Wraps __fields as the result, and fields that were never set are absent from it.
   */
  override fun build(): EmployeeTaxOptimizationMap = EmployeeTaxOptimizationMap(__fields)
}
