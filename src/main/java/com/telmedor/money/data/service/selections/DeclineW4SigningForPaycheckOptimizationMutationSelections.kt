/*
 * Describes the response tree of the declineW4SigningForPaycheckOptimization mutation. The
 * operation passes its input variable as the mutation's input argument and reads back a non-null
 * payload holding a declined flag and a list of user errors. __errors is declared first because
 * the payload list refers to it and Kotlin initializes object properties in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.DeclineW4SigningForPaycheckOptimizationPayload
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UserError

object DeclineW4SigningForPaycheckOptimizationMutationSelections {
  /**
   * Each user error carries the argument it concerns and a message, both non-null strings.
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

  private val __declineW4SigningForPaycheckOptimization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "declined",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    )
    .selections(__errors)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "declineW4SigningForPaycheckOptimization",
      type = DeclineW4SigningForPaycheckOptimizationPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__declineW4SigningForPaycheckOptimization_input)
        .value(CompiledVariable("input"))
        .build()
    ))
    .selections(__declineW4SigningForPaycheckOptimization)
    .build()
  )
}
