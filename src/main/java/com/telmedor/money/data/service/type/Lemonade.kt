/*
 * Registers the Lemonade schema object type, and its companion acts as the factory that hands out
 * LemonadeBuilder instances bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Lemonade {
  companion object : BuilderFactory<LemonadeBuilder> {
    val type: ObjectType = ObjectType.Builder("Lemonade").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): LemonadeBuilder =
        LemonadeBuilder(customScalarAdapters)
  }
}
