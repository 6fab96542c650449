/*
 * Holds the CountyInformation schema type and acts as the factory that creates
 * CountyInformationBuilder instances for the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CountyInformation {
  companion object : BuilderFactory<CountyInformationBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CountyInformationBuilder =
        CountyInformationBuilder(customScalarAdapters)

    /**
     * The type is built from its name alone.
     */
    val type: ObjectType = ObjectType.Builder("CountyInformation").build()
  }
}
