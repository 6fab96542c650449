/*
 * Registers UserErrorPayload as a GraphQL object type. Its companion supplies a new
 * UserErrorPayloadBuilder, using the adapters passed in, on each newBuilder call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UserErrorPayload() {
  public companion object : BuilderFactory<UserErrorPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("UserErrorPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UserErrorPayloadBuilder = UserErrorPayloadBuilder(customScalarAdapters)
  }
}
