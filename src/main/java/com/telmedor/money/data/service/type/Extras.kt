/*
 * Names the Extras GraphQL object type, and its companion implements BuilderFactory to hand out
 * ExtrasBuilder instances tied to the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Extras {
  companion object : BuilderFactory<ExtrasBuilder> {
    val type: ObjectType = ObjectType.Builder("Extras").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ExtrasBuilder =
        ExtrasBuilder(customScalarAdapters)
  }
}
