/*
 * Holds the schema object type for SavingsApplicationSuccessPayload and, as the companion builder
 * factory, creates its builder from the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class SavingsApplicationSuccessPayload {
  companion object : BuilderFactory<SavingsApplicationSuccessPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("SavingsApplicationSuccessPayload")
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        SavingsApplicationSuccessPayloadBuilder =
        SavingsApplicationSuccessPayloadBuilder(customScalarAdapters)
  }
}
