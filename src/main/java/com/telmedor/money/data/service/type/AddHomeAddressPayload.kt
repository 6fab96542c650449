/*
 * Holds the object-type descriptor for AddHomeAddressPayload, and its companion acts as the
 * factory that hands out builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AddHomeAddressPayload {
  public companion object : BuilderFactory<AddHomeAddressPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder(name = "AddHomeAddressPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AddHomeAddressPayloadBuilder =
        AddHomeAddressPayloadBuilder(customScalarAdapters)
  }
}
