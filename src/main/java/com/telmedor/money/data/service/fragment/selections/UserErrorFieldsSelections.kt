/*
 * Selects the two non-null string fields, argument and message, with no arguments and no nested
 * selections.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString

object UserErrorFieldsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "argument", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "message", type = GraphQLString.type.notNull()).build()
  )
}
