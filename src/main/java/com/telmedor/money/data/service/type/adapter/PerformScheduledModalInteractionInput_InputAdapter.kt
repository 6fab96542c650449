/*
 * Serializes a PerformScheduledModalInteractionInput into GraphQL request JSON. It writes action,
 * location, an optional metadata value and type, in alphabetical key order. The three enum fields
 * reuse the enums' response adapters to write their values, and decoding this input type is
 * rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.PerformScheduledModalInteractionInput

internal object PerformScheduledModalInteractionInput_InputAdapter :
    Adapter<PerformScheduledModalInteractionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerformScheduledModalInteractionInput {
    // This adapter is write-only, so any attempt to read the input throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PerformScheduledModalInteractionInput,
  ) {
    writer.name("action")
    ScheduledModalAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)

    writer.name("location")
    ScheduledModalLocation_ResponseAdapter.toJson(writer, customScalarAdapters, value.location)

    // Metadata is untyped, so NullableAnyAdapter writes whatever value it holds; Absent omits the
    // key and Present(null) writes "metadata": null.
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.metadata)
    }
    writer.name("type")
    // Type is required and written last to keep the keys in alphabetical order.
    ScheduledModalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
