/*
 * Supplies Apollo data builders with a factory for CreateModalDismissalPayloadBuilder and an
 * ObjectType naming this GraphQL type; newBuilder passes the caller's custom scalar adapters
 * straight through.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateModalDismissalPayload {
  companion object : BuilderFactory<CreateModalDismissalPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("CreateModalDismissalPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        CreateModalDismissalPayloadBuilder(customScalarAdapters)
  }
}
