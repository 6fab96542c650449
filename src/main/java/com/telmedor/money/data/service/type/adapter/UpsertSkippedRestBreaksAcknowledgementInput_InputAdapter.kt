/*
 * Serializes an UpsertSkippedRestBreaksAcknowledgementInput for a GraphQL request, handling fields
 * the same way as the break-waiver adapter. The date and voluntarilySkipped are always written,
 * and the three string IDs are written only when Present. fromJson always throws because the type
 * is write-only.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.UpsertSkippedRestBreaksAcknowledgementInput

/**
 * Adapter for [UpsertSkippedRestBreaksAcknowledgementInput]
 */
object UpsertSkippedRestBreaksAcknowledgementInput_InputAdapter : com.apollographql.apollo.api.Adapter<UpsertSkippedRestBreaksAcknowledgementInput> {
  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): UpsertSkippedRestBreaksAcknowledgementInput {
    // Any attempt to decode this input from a response fails immediately with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: UpsertSkippedRestBreaksAcknowledgementInput) {
    if (value.companyMemberId is com.apollographql.apollo.api.Optional.Present) {
      writer.name("companyMemberId")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyMemberId)
    }

    writer.name("date")
    // The date is not written as a plain string here. It is looked up by the ISO8601Date type
    // among the caller's custom scalar adapters, so its wire form follows that registration.
    customScalarAdapters.responseAdapterFor<Any>(com.telmedor.money.data.service.type.ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)

    if (value.trackerId is com.apollographql.apollo.api.Optional.Present) {
      writer.name("trackerId")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trackerId)
    }

    if (value.uuid is com.apollographql.apollo.api.Optional.Present) {
      writer.name("uuid")
      com.apollographql.apollo.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uuid)
    }

    // This flag is written with the non-null BooleanAdapter, so it is always sent.
    writer.name("voluntarilySkipped")
    com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilySkipped)
  }
}
