/*
 * Companion factory for the Manager GraphQL type. It exposes the type's ObjectType descriptor and
 * creates ManagerBuilder instances from the scalar adapters it is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class Manager {
  companion object : BuilderFactory<ManagerBuilder> {
    val type: ObjectType = ObjectType.Builder("Manager").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ManagerBuilder =
        ManagerBuilder(customScalarAdapters)
  }
}
