/*
 * Describes the markStrideHealthViewed mutation as Apollo compiled selections. It has one non-null
 * root field whose input argument is bound to an operation variable, and it selects only the
 * payload's non-null success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.MarkStrideHealthViewedPayload
import com.telmedor.money.data.service.type.Mutation

public object MarkStrideHealthViewedMutationSelections {
  private val markStrideHealthViewed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument holds a CompiledVariable, so its value is looked up by the name input among the
   * operation's variables rather than fixed here. Renaming that variable means changing this
   * string to match.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markStrideHealthViewed",
      type = MarkStrideHealthViewedPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__markStrideHealthViewed_input
      ).value(CompiledVariable("input")).build()
    )).selections(markStrideHealthViewed).build()
  )
}
