/*
 * Describes the response of a mutation that exits the paycheck optimization flow of tax
 * optimization. __root selects the non-null payload. The payload nests an optional error list, an
 * optional latest refund estimate, and two optional strings, paycheckOptimizationUuid and
 * w4PreviewPdf. Every estimate carries __typename, id, two tax years, a status and a last-update
 * time. It adds a dollar amount only through the CompletedLatestRefundEstimate fragment. Child
 * lists are declared above their parents so that each is initialized before it is passed to
 * selections().
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ExitTaxOptimizationPaycheckOptimizationFlowPayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.LatestRefundEstimate
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

public object ExitTaxOptimizationPaycheckOptimizationMutationSelections {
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
   * amount is requested only inside the completed-estimate fragment. An estimate of any other
   * concrete type gets no amount, even though its status is still present.
   */
  private val __onCompletedLatestRefundEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * __typename is requested so the runtime can compare it with the fragment's possibleTypes and
   * decide whether amount applies. taxYear and currentTaxYear are separate non-null ints.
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
    ).selections(__onCompletedLatestRefundEstimate).build()
  )

  /**
   * Every field of this payload is optional. errors reuses __errors as a nullable list of non-null
   * UserError entries, each with a non-null argument and message.
   */
  private val __exitTaxOptimizationPaycheckOptimizationFlow: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "latestRefundEstimate",
      type = LatestRefundEstimate.type
    ).selections(__latestRefundEstimate).build(),
    CompiledField.Builder(
      name = "paycheckOptimizationUuid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "w4PreviewPdf",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This is the only public list. It selects the payload as non-null, so the nullability starts
   * one level down, inside __exitTaxOptimizationPaycheckOptimizationFlow.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exitTaxOptimizationPaycheckOptimizationFlow",
      type =
          ExitTaxOptimizationPaycheckOptimizationFlowPayload.type.notNull()
    ).selections(__exitTaxOptimizationPaycheckOptimizationFlow).build()
  )
}
