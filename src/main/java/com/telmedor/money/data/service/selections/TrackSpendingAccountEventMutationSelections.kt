/*
 * Describes the trackSpendingAccountEvent mutation for Apollo. It uses one root field with an
 * input argument taken from the operation's variables and reads back only a success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TrackSpendingAccountEventPayload

public object TrackSpendingAccountEventMutationSelections {
  /**
   * success is a nullable boolean, so callers may see null as well as true or false.
   */
  private val __trackSpendingAccountEvent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The argument definition lives on Mutation. Its value is the variable input rather than a
   * literal, so it is supplied per call.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackSpendingAccountEvent",
      type = TrackSpendingAccountEventPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__trackSpendingAccountEvent_input)
        .value(CompiledVariable("input")).build()
    )).selections(__trackSpendingAccountEvent).build()
  )
}
