/*
 * Builds the selection tree for startTaxOptimizationPaycheckOptimizationFlow: a non-null payload
 * holding an errors list, an optional latest refund estimate, an optional aprilUser object and a
 * required taxYear. The refund estimate is polymorphic. Besides its common fields, it carries an
 * inline fragment that adds amount only when the response's __typename is
 * CompletedLatestRefundEstimate. The lists are declared child-first because the object initializes
 * its properties in source order.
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
import com.telmedor.money.data.service.type.StartTaxOptimizationPaycheckOptimizationFlowPayload
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

object StartTaxOptimizationPaycheckOptimizationMutationSelections {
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
   * These fields are read only from a CompletedLatestRefundEstimate, so amount is not part of the
   * selected data for any other estimate type.
   */
  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so the fragment below can be matched against it, and the other five
   * common fields are non-null whenever an estimate is present. For example, a response typed
   * CompletedLatestRefundEstimate yields these six fields plus amount, while one of any other type
   * yields just the six.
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
   * All three user fields are non-null; referralId is a String, while id and userId are IDs.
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
   * Only errors and the two object fields may be null, and taxYear must always be present.
   */
  private val __startTaxOptimizationPaycheckOptimizationFlow: List<CompiledSelection> = listOf(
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
   * The root field carries no arguments in this selection set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTaxOptimizationPaycheckOptimizationFlow",
      type = StartTaxOptimizationPaycheckOptimizationFlowPayload.type.notNull()
    ).selections(
      selections = __startTaxOptimizationPaycheckOptimizationFlow
    ).build()
  )
}
