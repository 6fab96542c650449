/*
 * Describes the markSaviViewed mutation as Apollo compiled selections. It has one non-null root
 * field with no arguments and selects only the non-null success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.MarkSaviViewedPayload

public object MarkSaviViewedMutationSelections {
  /**
   * This is declared before __root, which reads it during object initialization.
   */
  private val markSaviViewed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markSaviViewed",
      type = MarkSaviViewedPayload.type.notNull()
    ).selections(markSaviViewed).build()
  )
}
