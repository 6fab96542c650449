/*
 * Declares the GraphQL object type TimeOffRequest and acts as the factory that hands out its
 * builders for a given set of scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TimeOffRequest {
  companion object : BuilderFactory<TimeOffRequestBuilder> {
    val type: ObjectType = ObjectType.Builder("TimeOffRequest").build()

    /**
     * Each call creates a fresh builder bound to the supplied adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TimeOffRequestBuilder =
        TimeOffRequestBuilder(customScalarAdapters = customScalarAdapters)
  }
}
