/*
 * Schema descriptor for the InstantPayDebitCard object type, whose companion also serves as a
 * BuilderFactory for data builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayDebitCard {
  companion object : BuilderFactory<InstantPayDebitCardBuilder> {
    /**
     * Each call returns a new builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InstantPayDebitCardBuilder
        = InstantPayDebitCardBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("InstantPayDebitCard")
      .build()
  }
}
