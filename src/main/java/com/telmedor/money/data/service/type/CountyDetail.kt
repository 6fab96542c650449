/*
 * Holds the CountyDetail schema type and acts as the factory that hands out CountyDetailBuilder
 * instances bound to the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CountyDetail {
  companion object : BuilderFactory<CountyDetailBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CountyDetailBuilder =
        CountyDetailBuilder(customScalarAdapters)

    /**
     * The type is built from its name alone.
     */
    val type: ObjectType = ObjectType.Builder("CountyDetail").build()
  }
}
