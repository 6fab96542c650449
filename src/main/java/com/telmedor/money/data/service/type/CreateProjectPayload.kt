/*
 * Describes the create-project result as a union of Project and TimeTrackingUserErrorPayload, and
 * the companion supplies builders for values of that union.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class CreateProjectPayload {
  companion object : BuilderFactory<com.telmedor.money.data.service.type.OtherCreateProjectPayloadBuilder> {
    val type: UnionType = UnionType(
        "CreateProjectPayload",
        Project.type,
        TimeTrackingUserErrorPayload.type
    )

    /**
     * Returns a builder for a union member whose concrete typename is set afterwards by the
     * caller.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCreateProjectPayloadBuilder = OtherCreateProjectPayloadBuilder(customScalarAdapters)
  }
}
