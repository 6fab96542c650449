/*
 * Describes the EditProjectPayload union of Project and TimeTrackingUserErrorPayload, and its
 * companion hands out a generic Other builder whose typename must be chosen by the caller.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

/**
 * Union of [Project] and [TimeTrackingUserErrorPayload].
 *
 */
class EditProjectPayload {
  companion object : BuilderFactory<OtherEditProjectPayloadBuilder> {
    val type: UnionType = UnionType("EditProjectPayload", Project.type, TimeTrackingUserErrorPayload.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherEditProjectPayloadBuilder = OtherEditProjectPayloadBuilder(customScalarAdapters)
  }
}
