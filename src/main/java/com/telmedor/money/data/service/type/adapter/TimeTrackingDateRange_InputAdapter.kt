/*
 * Writes TimeTrackingDateRange as request JSON with endDate and startDate fields, both encoded by
 * whatever adapter customScalarAdapters holds for the Date scalar; decoding this input type is not
 * supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.TimeTrackingDateRange

object TimeTrackingDateRange_InputAdapter : Adapter<TimeTrackingDateRange> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeTrackingDateRange {
    // Always throws; this type is only serialized.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeTrackingDateRange,
  ) {
    writer.name("endDate")
    // The Date adapter is looked up on every call and typed as Adapter<String>, so endDate and
    // startDate are handed to it as strings.
    customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters, value.endDate)
    writer.name("startDate")
    customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters, value.startDate)
  }
}
