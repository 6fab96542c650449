/*
 * Serializes an AddHoursInput into request JSON and throws on any read. clockInTimestamp and
 * clockOutTimestamp are always written through the adapter registered for the ISO8601DateTime
 * scalar. Every other field is written only when its Optional is Present, so leaving one Absent
 * drops its key entirely, while Present(null) sends an explicit null. The break inputs are written
 * as nested objects, and the actionSource and platform values go through adapters named for
 * responses.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.AddHoursInput
import com.telmedor.money.data.service.type.ISO8601DateTime

object AddHoursInput_InputAdapter : Adapter<AddHoursInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddHoursInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddHoursInput,
  ) {
    if (value.actionSource is Optional.Present) {
      writer.name("actionSource")
      // The ShiftActionSource response adapter is reused here for writing, and nullable() lets a
      // Present(null) be written as JSON null.
      ShiftActionSource_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.actionSource)
    }
    // break is a Kotlin keyword, so the property needs backticks, while the JSON key stays plain
    // break.
    if (value.`break` is Optional.Present) {
      writer.name("break")
      BreakInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.`break`)
    }
    if (value.breaks is Optional.Present) {
      writer.name("breaks")
      // list() writes a JSON array and obj() wraps each element in its own object, so a Present
      // empty list is sent as [] rather than being left out.
      ShiftBreakInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.breaks)
    }
    writer.name("clockInTimestamp")
    // The adapter is looked up by the ISO8601DateTime scalar in customScalarAdapters, so the
    // timestamp's JSON form depends on that registration and not on this file.
    customScalarAdapters.responseAdapterFor<Any>(ISO8601DateTime.type).toJson(writer,
        customScalarAdapters, value.clockInTimestamp)
    writer.name("clockOutTimestamp")
    customScalarAdapters.responseAdapterFor<Any>(ISO8601DateTime.type).toJson(writer,
        customScalarAdapters, value.clockOutTimestamp)
    if (value.companyMemberId is Optional.Present) {
      writer.name("companyMemberId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.companyMemberId)
    }
    if (value.jobId is Optional.Present) {
      writer.name("jobId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.jobId)
    }
    if (value.noteText is Optional.Present) {
      writer.name("noteText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.noteText)
    }
    if (value.platform is Optional.Present) {
      writer.name("platform")
      // platform follows the same pattern as actionSource, reusing a response adapter made
      // nullable for writing.
      CreationPlatform_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.platform)
    }
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.projectId)
    }
    if (value.scheduleShiftUuid is Optional.Present) {
      writer.name("scheduleShiftUuid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.scheduleShiftUuid)
    }
    if (value.taskId is Optional.Present) {
      writer.name("taskId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.taskId)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      // timezone goes out as a plain nullable string, with no validation here.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.timezone)
    }
    if (value.trackerId is Optional.Present) {
      writer.name("trackerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.trackerId)
    }
  }
}
