/*
 * Companion factory for this payload object type. It holds the type's ObjectType descriptor and
 * creates its builder from the caller's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MarkInsurifyClickedPayload {
  companion object : BuilderFactory<MarkInsurifyClickedPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("MarkInsurifyClickedPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MarkInsurifyClickedPayloadBuilder =
        MarkInsurifyClickedPayloadBuilder(customScalarAdapters)
  }
}
