/*
 * Entry point for building CreateAlertConfirmationPayload data: the companion exposes the GraphQL
 * object type and creates builders bound to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CreateAlertConfirmationPayload internal constructor() {
  public companion object : BuilderFactory<CreateAlertConfirmationPayloadBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("CreateAlertConfirmationPayload").build()

    /**
     * Each call constructs a fresh builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateAlertConfirmationPayloadBuilder =
        CreateAlertConfirmationPayloadBuilder(customScalarAdapters)
  }
}
