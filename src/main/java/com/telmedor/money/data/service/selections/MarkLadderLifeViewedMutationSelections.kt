/*
 * Holds the selection tree for a mutation with no arguments whose payload reports just one success
 * flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.MarkLadderLifeViewedPayload

public object MarkLadderLifeViewedMutationSelections {
  private val markLadderLifeViewed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The root payload is notNull, and so is success inside it. The inner list is declared above
   * because object properties initialize top to bottom, and a later declaration would be read as
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markLadderLifeViewed",
      type = MarkLadderLifeViewedPayload.type.notNull()
    ).selections(markLadderLifeViewed).build()
  )
}
