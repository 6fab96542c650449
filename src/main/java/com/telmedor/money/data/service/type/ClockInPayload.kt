/*
 * Describes the ClockInPayload object type, which declares no interfaces, and its companion
 * creates ClockInPayloadBuilder instances with the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class ClockInPayload {
  public companion object : BuilderFactory<ClockInPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("ClockInPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ClockInPayloadBuilder =
        ClockInPayloadBuilder(customScalarAdapters)
  }
}
