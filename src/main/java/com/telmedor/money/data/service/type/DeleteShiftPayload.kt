/*
 * Holds the DeleteShiftPayload object type, built from its name alone. Its companion is the
 * factory that makes a DeleteShiftPayloadBuilder from given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DeleteShiftPayload {
  companion object : BuilderFactory<DeleteShiftPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("DeleteShiftPayload").
        build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        DeleteShiftPayloadBuilder(customScalarAdapters)
  }
}
