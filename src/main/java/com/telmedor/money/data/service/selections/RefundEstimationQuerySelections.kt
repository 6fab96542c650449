/*
 * Describes the selection tree of the refund estimation query: the employee's tax optimization
 * record with its id, whether an estimate can be run, the launch status and the latest refund
 * estimate. The estimate carries non-null tax year, current tax year, status and last update time,
 * and carries an amount only when its concrete type is CompletedLatestRefundEstimate. Each list
 * refers only to lists declared above it, since object properties initialize in declaration order.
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
import com.telmedor.money.data.service.type.USDollars

object RefundEstimationQuerySelections {
  /**
   * The amount exists only on completed estimates, so it sits in its own list that the fragment
   * below applies.
   */
  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the runtime can match the concrete estimate type against the
   * CompletedLatestRefundEstimate fragment; for any other type, the amount is absent from the
   * result.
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
      name = "taxYear",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentTaxYear",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = LatestRefundEstimateStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastUpdatedAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CompletedLatestRefundEstimate",
      possibleTypes = listOf("CompletedLatestRefundEstimate")
    ).selections(
      selections = __onCompletedLatestRefundEstimate
    ).build()
  )

  /**
   * latestRefundEstimate and estimatorOptimizerLaunchStatus are nullable, while id and
   * canPerformRefundEstimation must be present whenever the record is.
   */
  private val __taxOptimization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "latestRefundEstimate",
      type = LatestRefundEstimate.type
    ).selections(
      selections = __latestRefundEstimate
    ).build(),
    CompiledField.Builder(
      name = "canPerformRefundEstimation",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "estimatorOptimizerLaunchStatus",
      type = EstimatorOptimizerLaunchStatus.type
    ).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "taxOptimization",
      type = EmployeeTaxOptimization.type
    ).selections(
      selections = __taxOptimization
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(
      selections = __employee
    ).build()
  )
}
