/*
 * Writes TrackSpendingAccountEventInput as request JSON: eventType always, as the
 * SpendingAccountEvent rawValue string, and value only when its Optional is Present; decoding is
 * not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.TrackSpendingAccountEventInput

object TrackSpendingAccountEventInput_InputAdapter : Adapter<TrackSpendingAccountEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackSpendingAccountEventInput {
    // Always throws, since input types are outbound only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackSpendingAccountEventInput,
  ) {
    writer.name("eventType")
    SpendingAccountEvent_ResponseAdapter.toJson(writer, customScalarAdapters, value.eventType)
    // Absent leaves out the value key entirely, which differs from sending null.
    if (value.value is Optional.Present) {
      writer.name("value")
      // present() unwraps the holder and NullableStringAdapter writes a string or a JSON null, so
      // Optional.present(null) yields "value": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
