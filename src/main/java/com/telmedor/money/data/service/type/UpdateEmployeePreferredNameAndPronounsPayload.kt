/*
 * Exposes the payload's schema type and a companion factory that hands out builders bound to the
 * given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateEmployeePreferredNameAndPronounsPayload {
  companion object : BuilderFactory<UpdateEmployeePreferredNameAndPronounsPayloadBuilder> {
    /**
     * The schema object type carries only the payload name.
     */
    val type: ObjectType = ObjectType.Builder("UpdateEmployeePreferredNameAndPronounsPayload")
        .build()

    /**
     * Each call returns a fresh builder, so no field state is shared between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateEmployeePreferredNameAndPronounsPayloadBuilder =
        UpdateEmployeePreferredNameAndPronounsPayloadBuilder(customScalarAdapters)
  }
}
