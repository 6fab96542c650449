/*
 * Holds the EditAccountMetadataPayload object type, and its companion acts as a BuilderFactory
 * that makes payload builders for given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EditAccountMetadataPayload {
  companion object : BuilderFactory<EditAccountMetadataPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("EditAccountMetadataPayload").build()

    /**
     * Each call returns a new builder, so builds share no field state.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EditAccountMetadataPayloadBuilder = EditAccountMetadataPayloadBuilder(customScalarAdapters)
  }
}
