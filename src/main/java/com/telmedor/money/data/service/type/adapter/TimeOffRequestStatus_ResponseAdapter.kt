/*
 * Converts TimeOffRequestStatus to and from a plain JSON string: safeValueOf turns the read text
 * into the enum, rawValue supplies the written text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TimeOffRequestStatus

object TimeOffRequestStatus_ResponseAdapter : Adapter<TimeOffRequestStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeOffRequestStatus {
    // Consumes one token; null is rejected by the !!.
    val rawValue = reader.nextString()!!
    return TimeOffRequestStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimeOffRequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
