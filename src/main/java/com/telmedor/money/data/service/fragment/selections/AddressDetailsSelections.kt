/*
 * Lists the five address fields the address details fragment selects, all typed as plain GraphQL
 * strings.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLString

public object AddressDetailsSelections {
  /**
   * None of the fields carries notNull(), so any of them, street1 and zip included, may arrive as
   * null, and callers must handle a missing address part.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )
}
