/*
 * Holds the GraphQL object type named GustoFfeFeatureResult. As a builder factory, it creates
 * result builders bound to the scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GustoFfeFeatureResult {
  companion object : BuilderFactory<GustoFfeFeatureResultBuilder> {
    val type: ObjectType = ObjectType.Builder("GustoFfeFeatureResult").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GustoFfeFeatureResultBuilder = GustoFfeFeatureResultBuilder(customScalarAdapters)
  }
}
