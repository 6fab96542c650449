/*
 * Entry point for building UpdateBreakVoluntarilyInvalidStatusPayload data: the companion holds
 * the GraphQL object type and, as a builder factory, makes a fresh builder bound to the caller's
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UpdateBreakVoluntarilyInvalidStatusPayload {
  public companion object : BuilderFactory<UpdateBreakVoluntarilyInvalidStatusPayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("UpdateBreakVoluntarilyInvalidStatusPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateBreakVoluntarilyInvalidStatusPayloadBuilder =
        UpdateBreakVoluntarilyInvalidStatusPayloadBuilder(customScalarAdapters)
  }
}
