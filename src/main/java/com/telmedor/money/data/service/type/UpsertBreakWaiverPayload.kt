/*
 * The companion serves as the builder factory for this payload, pairing its ObjectType descriptor
 * with new builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpsertBreakWaiverPayload {
  companion object : BuilderFactory<UpsertBreakWaiverPayloadBuilder> {
    /**
     * Uses the same name the builder writes into __typename.
     */
    val type: ObjectType = ObjectType.Builder("UpsertBreakWaiverPayload").build()

    /**
     * Each call returns a new builder that shares the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UpsertBreakWaiverPayloadBuilder = UpsertBreakWaiverPayloadBuilder(customScalarAdapters)
  }
}
