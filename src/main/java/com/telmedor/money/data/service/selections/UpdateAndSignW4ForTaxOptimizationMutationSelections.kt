/*
 * Describes the result of the updateAndSignW4ForTaxOptimization mutation, whose argument is bound
 * to the operation variable input. The required payload holds a mandatory success flag, a nullable
 * list of errors that each give an argument and a message, and two nullable USDollars amounts,
 * adjustedPaycheckAmount and payAdjustmentAmount. The child lists are declared before __root
 * because object properties initialize from top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UpdateAndSignW4ForTaxOptimizationPayload
import com.telmedor.money.data.service.type.UserError

internal object UpdateAndSignW4ForTaxOptimizationMutationSelections {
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
   * Only success is guaranteed, since errors and both amounts may be null, so readers must handle
   * a payload that carries nothing beyond the flag. The errors list may be empty or absent, but
   * each entry in it and both of its strings are non-null.
   */
  private val __updateAndSignW4ForTaxOptimization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull() 
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list() 
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "adjustedPaycheckAmount",
      type = USDollars.type 
    ).build(),
    CompiledField.Builder(
      name = "payAdjustmentAmount",
      type = USDollars.type 
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateAndSignW4ForTaxOptimization",
      type = UpdateAndSignW4ForTaxOptimizationPayload.type.notNull() 
    ).arguments(listOf(
      CompiledArgument.Builder(
        definition = Mutation.__updateAndSignW4ForTaxOptimization_input
      ).value(CompiledVariable("input"))
      .build()
    )).selections(__updateAndSignW4ForTaxOptimization).build()
  )
}
