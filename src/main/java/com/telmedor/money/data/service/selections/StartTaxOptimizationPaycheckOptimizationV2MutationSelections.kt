/*
 * Lays out the selection tree for the V2 paycheck optimization mutation. It repeats the error and
 * refund-estimate shapes of the non-V2 selections. Its payload, however, selects an optional
 * accessToken instead of aprilUser and taxYear. As in the other files, nested lists precede their
 * parents because the object initializes them in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimate
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.StartTaxOptimizationPaycheckOptimizationFlowV2Payload
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

object StartTaxOptimizationPaycheckOptimizationV2MutationSelections {
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * amount is non-null inside the fragment but is reached only through the
   * CompletedLatestRefundEstimate type condition.
   */
  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * possibleTypes holds just one type, so an estimate whose __typename differs skips the fragment
   * and keeps only the six common fields.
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
   * accessToken is a nullable string, errors is a nullable list of non-null UserError items, and
   * latestRefundEstimate is a nullable object, so none of the three is required.
   */
  private val __startTaxOptimizationPaycheckOptimizationFlowV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build(),
    CompiledField.Builder(
      name = "latestRefundEstimate",
      type = LatestRefundEstimate.type
    ).selections(
      selections = __latestRefundEstimate
    ).build()
  )

  /**
   * The field name carries the V2 suffix, so this tree matches only the
   * startTaxOptimizationPaycheckOptimizationFlowV2 response key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTaxOptimizationPaycheckOptimizationFlowV2",
      type = StartTaxOptimizationPaycheckOptimizationFlowV2Payload.type.notNull()
    ).selections(
      selections = __startTaxOptimizationPaycheckOptimizationFlowV2
    ).build()
  )
}
