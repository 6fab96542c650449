/*
 * Companion acts as the builder factory for UpdateEmergencyContactPayload, holding its GraphQL
 * object type and handing out a new builder tied to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UpdateEmergencyContactPayload {
  public companion object : BuilderFactory<UpdateEmergencyContactPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("UpdateEmergencyContactPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateEmergencyContactPayloadBuilder = UpdateEmergencyContactPayloadBuilder(customScalarAdapters)
  }
}
