/*
 * Serializes a ShiftBreakInput into GraphQL request JSON, in alphabetical key order. The duration,
 * the paid flag and the start time are required. The break rule and the voluntarilyInvalid flag
 * are Optionals that appear only when Present. The start time is a Joda DateTime written by the
 * adapter registered for the ISO8601DateTime scalar. Reading the type back is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import org.joda.time.DateTime
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.ShiftBreakInput

internal object ShiftBreakInput_InputAdapter : Adapter<ShiftBreakInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShiftBreakInput {
    // Because this adapter only serializes, decoding throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ShiftBreakInput,
  ) {
    // Absent omits breakRuleUuid, Present(null) writes "breakRuleUuid": null, and Present(id)
    // writes the id string.
    if (value.breakRuleUuid is Optional.Present) {
      writer.name("breakRuleUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.breakRuleUuid)
    }
    writer.name("durationInMinutes")
    // The duration is written as a plain JSON integer in minutes, with no conversion here.
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)

    writer.name("isPaid")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)

    writer.name("startTime")
    // The DateTime type parameter must agree with the adapter registered for ISO8601DateTime in
    // customScalarAdapters.
    customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
        customScalarAdapters, value.startTime)

    // This uses the same Optional rule as breakRuleUuid: it writes nothing, null or the Boolean.
    if (value.voluntarilyInvalid is Optional.Present) {
      writer.name("voluntarilyInvalid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.voluntarilyInvalid)
    }
  }
}
