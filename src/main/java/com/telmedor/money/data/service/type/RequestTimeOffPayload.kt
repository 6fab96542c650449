/*
 * Declares the RequestTimeOffPayload object type and, through its companion's BuilderFactory,
 * hands out builders that put together map data for that type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RequestTimeOffPayload(

) {
  companion object: BuilderFactory<RequestTimeOffPayloadBuilder> {
    /**
     * Created once, with only the type name set on the builder.
     */
    val type: ObjectType = ObjectType.Builder("RequestTimeOffPayload").build()

    /**
     * Each call returns a fresh builder bound to the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RequestTimeOffPayloadBuilder = RequestTimeOffPayloadBuilder(customScalarAdapters)
  }
}
