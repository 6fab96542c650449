/*
 * Names the LemonadeRenters object type and acts as the factory for LemonadeRentersBuilder,
 * creating a new builder bound to the caller's scalar adapters on each newBuilder call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class LemonadeRenters {
  companion object : BuilderFactory<LemonadeRentersBuilder> {
    val type: ObjectType = ObjectType.Builder("LemonadeRenters").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): LemonadeRentersBuilder {
      return LemonadeRentersBuilder(customScalarAdapters)
    }
  }
}
