/*
 * Describes the response of a mutation that exits the tax optimization filing flow. __root selects
 * the non-null payload. The payload yields an optional list of user errors, each with argument and
 * message, and an optional current filing with an integer id, a status and a tax year. The nested
 * lists sit above __root because object properties initialize in order, and __root reads them when
 * it is built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ExitTaxOptimizationFilingFlowPayload
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.TaxOptimizationCurrentFiling
import com.telmedor.money.data.service.type.TaxOptimizationFilingStatus
import com.telmedor.money.data.service.type.UserError

public object ExitTaxOptimizationFilingFlowMutationSelections {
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
   * id and taxYear are GraphQL Int values, not IDs, and status uses the
   * TaxOptimizationFilingStatus type. All three are non-null whenever a filing is present.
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
   * errors is [UserError!]: the list itself may be null, but it holds no null entries.
   * currentFiling is also nullable, so these types allow a payload with errors, a filing, both or
   * neither.
   */
  private val __exitTaxOptimizationFilingFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "currentFiling",
      type = TaxOptimizationCurrentFiling.type
    ).selections(__currentFiling).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "exitTaxOptimizationFilingFlow",
      type =
          ExitTaxOptimizationFilingFlowPayload.type.notNull()
    ).selections(__exitTaxOptimizationFilingFlow).build()
  )
}
