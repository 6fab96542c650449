/*
 * Builds the Apollo selection tree for the refund-estimation mutation: __root selects the non-null
 * payload field, which selects a nullable list of user errors and a nullable refund estimate. It
 * repeats the paycheck variant's errors and estimate levels but requests no dollar amounts on the
 * payload itself. Private lists come before the lists that embed them, since the object's
 * properties are initialised in order and a reference to a later list would read null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ExitTaxOptimizationRefundEstimationFlowPayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimate
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

object ExitTaxOptimizationRefundEstimationFlowMutationSelections {
  /**
   * Both fields are non-null strings, so every error entry carries an argument and a message.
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

  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * Common estimate fields are read for every concrete type; the trailing fragment adds amount
   * only when __typename equals CompletedLatestRefundEstimate, so a parser has to branch on that
   * value.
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
    ).selections(__onCompletedLatestRefundEstimate).build(),
  )

  /**
   * errors is a nullable list of non-null UserError entries, for example null, empty, or two
   * entries that each have an argument and a message.
   */
  private val __exitTaxOptimizationRefundEstimationFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "latestRefundEstimate",
      type = LatestRefundEstimate.type
    ).selections(__latestRefundEstimate).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exitTaxOptimizationRefundEstimationFlow",
      type = ExitTaxOptimizationRefundEstimationFlowPayload.type.notNull()
    ).selections(__exitTaxOptimizationRefundEstimationFlow).build()
  )
}
