/*
 * Describes the DeleteHomeAddressPayload object type and serves as its builder factory, returning
 * a new DeleteHomeAddressPayloadBuilder for the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DeleteHomeAddressPayload {
  companion object : BuilderFactory<DeleteHomeAddressPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("DeleteHomeAddressPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DeleteHomeAddressPayloadBuilder = DeleteHomeAddressPayloadBuilder(customScalarAdapters)
  }
}
