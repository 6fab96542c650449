/*
 * Lays out the selection tree for the startTaxOptimizationFilingFlow mutation, built from the
 * leaves upward into __root. It uses no fragments, and the root field takes no arguments. The leaf
 * lists come first because object properties initialize top to bottom, and the parent lists read
 * them while being built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.StartTaxOptimizationFilingFlowPayload
import com.telmedor.money.data.service.type.TaxOptimizationCurrentFiling
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.UserError

object StartTaxOptimizationFilingFlowMutationSelections {
  /**
   * Each error entry carries a non-null argument string and a non-null message string.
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
   * Within a present filing, all three fields are non-null, and id is typed as Int rather than ID.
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
   * errors may be null as a whole but holds no null entries. taxYear is always present, while
   * currentFiling and accessToken may be null.
   */
  private val __startTaxOptimizationFilingFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build(),
    CompiledField.Builder(
      name = "taxYear",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentFiling",
      type = TaxOptimizationCurrentFiling.type
    ).selections(
      selections = __currentFiling
    ).build(),
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The mutation field is declared non-null, unlike the payload field in the shift-break
   * selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTaxOptimizationFilingFlow",
      type = StartTaxOptimizationFilingFlowPayload.type.notNull()
    ).selections(
      selections = __startTaxOptimizationFilingFlow
    ).build()
  )
}
