/*
 * Declares the GraphQL object type named Premium. Its companion is the factory that makes
 * PremiumBuilder instances tied to a given set of scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Premium {


  companion object : BuilderFactory<PremiumBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "Premium").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PremiumBuilder = PremiumBuilder(customScalarAdapters)
  }
}
