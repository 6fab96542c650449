/*
 * Lists the mailing address fields read as Apollo compiled selections. city, state, street1 and
 * zip are non-null strings, while street2 is the only field that may be null. There are no nested
 * objects or fragments, so the list is flat.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLString

object MailingAddressFieldsSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "city", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "state", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "street1", 
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "street2", 
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "zip", 
          type = GraphQLString.type.notNull()
      ).build()
  )
}
