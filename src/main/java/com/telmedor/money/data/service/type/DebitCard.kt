/*
 * Holds the GraphQL DebitCard object type, and its companion hands out DebitCardBuilder instances
 * bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DebitCard {
  companion object : BuilderFactory<DebitCardBuilder> {
    val type: ObjectType = ObjectType.Builder("DebitCard").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DebitCardBuilder =
      DebitCardBuilder(customScalarAdapters)
  }
}
