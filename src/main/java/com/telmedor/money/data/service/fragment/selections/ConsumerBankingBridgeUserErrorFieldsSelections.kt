/*
 * Lists the two fields read for a bridge user error: a required message and an optional
 * suggestion.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString

object ConsumerBankingBridgeUserErrorFieldsSelections {
  /**
   * Neither field has nested selections, so both are read as plain strings.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "suggestion",
      type = GraphQLString.type
    )
    .build()
  )
}
