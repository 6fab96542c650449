/*
 * Describes, as a tree of Apollo compiled selections, which fields the paycheck-optimization
 * mutation requests and how nullable each result field is, so the response can be parsed against
 * it. Each private list is one nesting level: __root selects the payload, the payload selects the
 * errors list and the refund estimate, and the estimate selects an amount that only completed
 * estimates carry. The lists are declared leaf first because object properties initialise top to
 * bottom, and a list used before it was built would be captured as null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ExitTaxOptimizationPaycheckOptimizationFlowV2Payload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimate
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

object ExitTaxOptimizationPaycheckOptimizationV2MutationSelections {
  /**
   * Both fields are non-null strings, so each returned error always has an argument and a message.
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
   * Used only inside the inline fragment below, so amount is present only when the estimate's
   * concrete type is CompletedLatestRefundEstimate.
   */
  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the response can be matched against the fragment's possibleTypes;
   * the other fields here are non-null and are read for any estimate type.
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
   * Both dollar amounts and latestRefundEstimate lack notNull, so any of them may come back null;
   * errors is a nullable list whose elements may not be null.
   */
  private val __exitTaxOptimizationPaycheckOptimizationFlowV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adjustedPaycheckAmount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "payAdjustmentAmount",
      type = USDollars.type
    ).build(),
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
      name = "exitTaxOptimizationPaycheckOptimizationFlowV2",
      type = ExitTaxOptimizationPaycheckOptimizationFlowV2Payload.type.notNull()
    ).selections(__exitTaxOptimizationPaycheckOptimizationFlowV2).build()
  )
}
