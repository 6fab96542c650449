/*
 * Declares the InvalidIdsError object type and, through the companion's BuilderFactory, a way to
 * get its builder from scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InvalidIdsError {
  companion object : BuilderFactory<InvalidIdsErrorBuilder> {
    val type: ObjectType = ObjectType.Builder("InvalidIdsError").build()

    /**
     * Returns a new builder on each call and passes the adapters on to it.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        InvalidIdsErrorBuilder(customScalarAdapters)
  }
}
