/*
 * Names the LemonadePet object type and acts as the factory that creates LemonadePetBuilder
 * instances bound to the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LemonadePet {
  companion object : BuilderFactory<LemonadePetBuilder> {
    val type: ObjectType = ObjectType.Builder("LemonadePet").build()

    /**
     * Each call returns a new builder, so field values never carry over between builds.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): LemonadePetBuilder {
      return LemonadePetBuilder(customScalarAdapters)
    }
  }
}
