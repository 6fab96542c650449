/*
 * Declares the Apollo compiled selections for the performScheduledModalInteraction mutation, which
 * takes one input argument and returns a non-null payload. The payload selects __typename and an
 * inline fragment on PerformScheduledModalInteractionPayload. The success flag is read only inside
 * that fragment.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PerformScheduledModalInteractionPayload

object PerformScheduledModalInteractionMutationSelections {
  private val __onPerformScheduledModalInteractionPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename is what Apollo matches against a fragment's possibleTypes to decide whether its
   * fields apply; here the one possible type equals the condition itself.
   */
  private val __performScheduledModalInteraction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PerformScheduledModalInteractionPayload",
      possibleTypes = listOf(
        "PerformScheduledModalInteractionPayload"
      )
    ).selections(__onPerformScheduledModalInteractionPayload).build()
  )

  /**
   * The argument binds the schema's input definition to the operation variable named input, so the
   * value supplied when the mutation runs is substituted here instead of a literal.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performScheduledModalInteraction",
      type = PerformScheduledModalInteractionPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__performScheduledModalInteraction_input
      ).value(CompiledVariable("input")).build()
    )).selections(__performScheduledModalInteraction).build()
  )
}
