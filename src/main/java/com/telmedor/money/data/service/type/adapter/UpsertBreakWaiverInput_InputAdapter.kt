/*
 * Serializes an UpsertBreakWaiverInput into the JSON body of a GraphQL request through Apollo's
 * Adapter interface, and only toJson does any work. The two Boolean flags and the date are always
 * written. companyMemberId, trackerId and uuid are written only when they are set.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.UpsertBreakWaiverInput

/**
 * Adapter for [UpsertBreakWaiverInput]
 */
object UpsertBreakWaiverInput_InputAdapter : com.apollographql.apollo.api.Adapter<UpsertBreakWaiverInput> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UpsertBreakWaiverInput {
    // Input objects only travel from client to server, so reading one back from a response fails
    // with an exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UpsertBreakWaiverInput) {
    writer.name("acknowledgedByReviewer")
    com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgedByReviewer)

    writer.name("acknowledgedByTracker")
    com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgedByTracker)

    // An Absent optional skips both the name and the value, which leaves the key out entirely,
    // while Present(null) writes an explicit null.
    if (value.companyMemberId is com.apollographql.apollo.api.Optional.Present) {
      writer.name("companyMemberId")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyMemberId)
    }

    writer.name("date")
    // The date is written by whatever adapter the caller registered for the ISO8601Date custom
    // scalar, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(com.telmedor.money.data.service.type.ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)

    if (value.trackerId is com.apollographql.apollo.api.Optional.Present) {
      writer.name("trackerId")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trackerId)
    }

    if (value.uuid is com.apollographql.apollo.api.Optional.Present) {
      writer.name("uuid")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uuid)
    }
  }
}
