/*
 * Describes the selection set of a query for an employee's tax optimization data: flags and a fee,
 * the current filing, a launch status and the latest refund estimate. Data is read down the chain
 * employee, taxOptimization, then the nested objects, any of which may be null. The latest refund
 * estimate is polymorphic. Its common fields are always selected, while amount is added only for
 * the completed variant. Child lists are declared before their parents because object properties
 * initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeTaxOptimization
import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimate
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.TaxOptimizationCurrentFiling
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.USDollars

internal object GetTaxOptimizationQuerySelections {
  /**
   * currentFiling's id is typed as Int rather than ID. All three of its fields are non-null once
   * currentFiling itself is present.
   */
  private val __currentFiling: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TaxOptimizationFilingStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "taxYear",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * These fields apply only when the estimate's __typename is CompletedLatestRefundEstimate, so
   * other variants come back without amount.
   */
  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the runtime can decide whether the fragment below applies. The other
   * five fields are read for every variant.
   */
  private val __latestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentTaxYear",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastUpdatedAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = LatestRefundEstimateStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "taxYear",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompletedLatestRefundEstimate",
      possibleTypes = listOf(
      "CompletedLatestRefundEstimate"
      )
    ).selections(__onCompletedLatestRefundEstimate)
    .build()
  )

  /**
   * hasPreviousFilingSubmission, currentFiling, estimatorOptimizerLaunchStatus and
   * latestRefundEstimate are nullable, while the other two fields are not.
   * estimatorOptimizerLaunchStatus has no sub-selection, so it is a leaf value.
   */
  private val __taxOptimization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasPreviousFilingSubmission",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "canViewAprilKnowledgeBase",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filingFeeWithoutCashAccount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentFiling",
      type = TaxOptimizationCurrentFiling.type
    )
    .selections(__currentFiling)
    .build(),
    CompiledField.Builder(
      name = "estimatorOptimizerLaunchStatus",
      type = EstimatorOptimizerLaunchStatus.type
    ).build(),
    CompiledField.Builder(
      name = "latestRefundEstimate",
      type = LatestRefundEstimate.type
    )
    .selections(__latestRefundEstimate)
    .build()
  )

  /**
   * taxOptimization is nullable, so an employee can be returned with no tax data beneath it.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "taxOptimization",
      type = EmployeeTaxOptimization.type
    )
    .selections(__taxOptimization)
    .build()
  )

  /**
   * employee is nullable, and when it is absent nothing below it is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    )
    .selections(__employee)
    .build()
  )
}
