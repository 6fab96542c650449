/*
 * Writes a break input into request JSON as a duration and a start time; the time goes through
 * whichever adapter is registered for the ISO8601DateTime custom scalar. Reading is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BreakInput
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

object BreakInput_InputAdapter : Adapter<BreakInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreakInput {
    // Always throws IllegalStateException, because this input type is only sent, never received.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BreakInput,
  ) {
    // Both fields are always written, and the caller must open and close the surrounding JSON
    // object.
    writer.name("durationInMinutes")
    IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    writer.name("startTime")
    // The adapter is looked up on customScalarAdapters and typed as a Joda DateTime, so the exact
    // text written for startTime depends on the adapter registered there.
    customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
  }
}
