/*
 * Names InvalidEmployeeIdsError as a GraphQL object type and lets generic code obtain its builder
 * through the companion's BuilderFactory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InvalidEmployeeIdsError {
  companion object : BuilderFactory<InvalidEmployeeIdsErrorBuilder> {
    val type: ObjectType = ObjectType.Builder("InvalidEmployeeIdsError").build()

    /**
     * Each call returns a fresh builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        InvalidEmployeeIdsErrorBuilder(customScalarAdapters)
  }
}
