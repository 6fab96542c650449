/*
 * Reads and writes the dispute job status enum as a plain JSON string, decoding through
 * safeValueOf and encoding through rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DisputeJobStatus

object DisputeJobStatus_ResponseAdapter : Adapter<DisputeJobStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisputeJobStatus {
    val rawValue = reader.nextString()!!
    return DisputeJobStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisputeJobStatus,
  ) {
    // Only a bare value is written, so the caller must already have written the field name, if
    // there is one.
    writer.value(value.rawValue)
  }
}
