/*
 * Describes the markLemonadeViewed mutation as Apollo compiled selections. It has one non-null
 * root field, which takes the operation's input variable, and from its payload it reads only a
 * non-null success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.MarkLemonadeViewedPayload
import com.telmedor.money.data.service.type.Mutation

public object MarkLemonadeViewedMutationSelections {
  /**
   * This property is declared before __root because object properties initialize in order, and
   * __root reads it.
   */
  private val markLemonadeViewed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markLemonadeViewed",
      type = MarkLemonadeViewedPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__markLemonadeViewed_input
      ).value(CompiledVariable("input")).build()
    )).selections(markLemonadeViewed).build()
  )
}
