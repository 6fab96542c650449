/*
 * Declares the bulk-dismiss payload object type by name, and its companion hands out payload
 * builders bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DismissTodosPayload {
  public companion object : BuilderFactory<DismissTodosPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("DismissTodosPayload").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DismissTodosPayloadBuilder = DismissTodosPayloadBuilder(customScalarAdapters)
  }
}
