/*
 * Exposes the GraphQL object type for the birthday-update payload and serves as the factory for
 * its builders. Each builder it makes receives the caller's custom scalar adapters, the same way
 * the DSL helper creates one.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UpdateEmployeeBirthdayPayload {
  public companion object : BuilderFactory<UpdateEmployeeBirthdayPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("UpdateEmployeeBirthdayPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        UpdateEmployeeBirthdayPayloadBuilder(customScalarAdapters = customScalarAdapters)
  }
}
