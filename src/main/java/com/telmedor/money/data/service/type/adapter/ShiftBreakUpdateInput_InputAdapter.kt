/*
 * Serializes a ShiftBreakUpdateInput into GraphQL request JSON, in alphabetical key order. The
 * uuid, the duration and the start time are required; voluntarilyInvalid is the only Optional. The
 * start time is a Joda DateTime written by the adapter registered for the ISO8601DateTime scalar.
 * Decoding is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import org.joda.time.DateTime
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.ShiftBreakUpdateInput

internal object ShiftBreakUpdateInput_InputAdapter : Adapter<ShiftBreakUpdateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftBreakUpdateInput {
    // The adapter is write-only, so any read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShiftBreakUpdateInput,
  ) {
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)

    writer.name("startTime")
    // This is the same lookup as for ShiftBreakInput, so the registered ISO8601DateTime adapter
    // must accept a Joda DateTime.
    customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
        customScalarAdapters, value.startTime)

    writer.name("uuid")
    // uuid is a non-null String and is written unconditionally.
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)

    // Absent omits the key, Present(null) writes "voluntarilyInvalid": null, and Present(true)
    // writes true.
    if (value.voluntarilyInvalid is Optional.Present) {
      writer.name("voluntarilyInvalid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.voluntarilyInvalid)
    }
  }
}
