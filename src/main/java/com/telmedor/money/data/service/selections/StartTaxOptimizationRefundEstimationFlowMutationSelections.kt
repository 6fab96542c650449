/*
 * Describes the selection tree for the startTaxOptimizationRefundEstimationFlow mutation. Its
 * payload selects the same four fields as the paycheck optimization flow: errors,
 * latestRefundEstimate, aprilUser and taxYear. The refund estimate combines six common fields with
 * an inline fragment that adds amount only for CompletedLatestRefundEstimate. Each level is its
 * own private list wired into its parent, and __root is the only public entry.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AprilUser
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimate
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.StartTaxOptimizationRefundEstimationFlowPayload
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

object StartTaxOptimizationRefundEstimationFlowMutationSelections {
  /**
   * Entries are UserError objects with a non-null argument and a non-null message; the errors list
   * itself may be null but may not contain null elements.
   */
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
   * Holds a single non-null USDollars field, read only through the fragment on
   * CompletedLatestRefundEstimate.
   */
  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * The fragment matches by __typename, so a __typename of CompletedLatestRefundEstimate selects
   * seven fields and any other value selects six. This list must stay below
   * __onCompletedLatestRefundEstimate, which it embeds.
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
   * id and userId use the ID type and referralId a String, and none of them may be null when the
   * object exists.
   */
  private val __aprilUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referralId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * taxYear is the only required field of the payload; the other three may be null.
   */
  private val __startTaxOptimizationRefundEstimationFlow: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "aprilUser",
      type = AprilUser.type
    ).selections(
      selections = __aprilUser
    ).build(),
    CompiledField.Builder(
      name = "taxYear",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * No arguments are attached, so in this tree the mutation is selected without input variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTaxOptimizationRefundEstimationFlow",
      type = StartTaxOptimizationRefundEstimationFlowPayload.type.notNull()
    ).selections(
      selections = __startTaxOptimizationRefundEstimationFlow
    ).build()
  )
}
