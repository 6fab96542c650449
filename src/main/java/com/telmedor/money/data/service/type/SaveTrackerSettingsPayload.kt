/*
 * The companion object acts as the BuilderFactory for SaveTrackerSettingsPayloadBuilder and
 * exposes the GraphQL ObjectType named SaveTrackerSettingsPayload.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SaveTrackerSettingsPayload {
  companion object : BuilderFactory<SaveTrackerSettingsPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("SaveTrackerSettingsPayload").build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        SaveTrackerSettingsPayloadBuilder(customScalarAdapters)
  }
}
