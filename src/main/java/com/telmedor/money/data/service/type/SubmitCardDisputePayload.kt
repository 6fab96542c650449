/*
 * Names the SubmitCardDisputePayload GraphQL object type and lets generic code obtain a payload
 * builder through the companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SubmitCardDisputePayload {
  companion object : BuilderFactory<SubmitCardDisputePayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("SubmitCardDisputePayload").build()

    /**
     * Each new builder gets the caller's adapters, so custom scalars convert the same way.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SubmitCardDisputePayloadBuilder = SubmitCardDisputePayloadBuilder(customScalarAdapters)
  }
}
