/*
 * Describes the CreateCorrectionPayload union, whose members are Federal1099Filing and
 * UserErrorPayload. A union has no fixed type name, so the companion hands out a generic builder
 * whose typename the caller must set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class CreateCorrectionPayload {
  companion object : BuilderFactory<OtherCreateCorrectionPayloadBuilder> {
    val type: UnionType =
        UnionType("CreateCorrectionPayload", Federal1099Filing.type, UserErrorPayload.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCreateCorrectionPayloadBuilder = OtherCreateCorrectionPayloadBuilder(customScalarAdapters)
  }
}
