/*
 * Writes the EditHoursMutation variables as JSON name/value pairs into a writer the caller has
 * already positioned inside an object. The shift id, tracker id and clock-in time are written on
 * every call. Each remaining variable is written only when its Optional is Present, so an Absent
 * value leaves its key out entirely. Timestamps go through the DateTime adapter registered in
 * customScalarAdapters for the ISO8601DateTime scalar, and break, waiver and acknowledgement
 * inputs go through their own input adapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import org.joda.time.DateTime
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.EditHoursMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.ShiftBreakDeleteInput_InputAdapter
import com.telmedor.money.data.service.type.adapter.ShiftBreakInput_InputAdapter
import com.telmedor.money.data.service.type.adapter.ShiftBreakUpdateInput_InputAdapter
import com.telmedor.money.data.service.type.adapter.UpsertBreakWaiverInput_InputAdapter
import com.telmedor.money.data.service.type.adapter.UpsertSkippedRestBreaksAcknowledgementInput_InputAdapter

public object EditHoursMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EditHoursMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each writer.name call must come directly before its value, and the three required variables
    // take no presence check.
    writer.name("shiftId")
    StringAdapter.toJson(writer, customScalarAdapters, value.shiftId)
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    writer.name("clockInTimestamp")
    // The adapter is looked up in customScalarAdapters at call time, so that registry must hold a
    // DateTime adapter for ISO8601DateTime.
    customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
        customScalarAdapters, value.clockInTimestamp)
    // Optional variables are only written when present
    if(value.clockOutTimestamp is Optional.Present) {
      writer.name("clockOutTimestamp")
      // present() unwraps the Optional and nullable() lets a Present null through, so
      // Optional.Present(null) writes "clockOutTimestamp": null while Optional.Absent writes no
      // key at all.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().present().toJson(writer, customScalarAdapters, value.clockOutTimestamp)
    }
    if(value.jobId is Optional.Present) {
      writer.name("jobId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobId)
    }
    if(value.noteText is Optional.Present) {
      writer.name("noteText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.noteText)
    }
    if(value.projectId is Optional.Present) {
      writer.name("projectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.projectId)
    }
    if(value.taskId is Optional.Present) {
      writer.name("taskId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.taskId)
    }
    if(value.deleteBreaks is Optional.Present) {
      writer.name("deleteBreaks")
      // The list as a whole may be null, but obj() without nullable() means each element is
      // written as a full ShiftBreakDeleteInput object.
      ShiftBreakDeleteInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.deleteBreaks)
    }
    if(value.updateBreaks is Optional.Present) {
      writer.name("updateBreaks")
      ShiftBreakUpdateInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.updateBreaks)
    }
    if(value.newBreaks is Optional.Present) {
      writer.name("newBreaks")
      ShiftBreakInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.newBreaks)
    }
    if(value.missedMealBreakWaiver is Optional.Present) {
      writer.name("missedMealBreakWaiver")
      // A single object rather than a list, and a Present null writes an explicit null waiver.
      UpsertBreakWaiverInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.missedMealBreakWaiver)
    }
    if(value.skippedRestBreakAcknowledgement is Optional.Present) {
      writer.name("skippedRestBreakAcknowledgement")
      UpsertSkippedRestBreaksAcknowledgementInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.skippedRestBreakAcknowledgement)
    }
  }
}
