/*
 * Describes the RemoveLinkedExternalAccountPayload object type and hands out builders for it. The
 * companion doubles as the builder factory, so each call gives a fresh
 * RemoveLinkedExternalAccountPayloadBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RemoveLinkedExternalAccountPayload {
  companion object : BuilderFactory<RemoveLinkedExternalAccountPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder("RemoveLinkedExternalAccountPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        RemoveLinkedExternalAccountPayloadBuilder =
        RemoveLinkedExternalAccountPayloadBuilder(customScalarAdapters)
  }
}
