/*
 * Converts the geofencing result status enum between a JSON string and its Kotlin value, reading
 * with safeValueOf and writing rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.GeofencingResultStatus

object GeofencingResultStatus_ResponseAdapter : Adapter<GeofencingResultStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeofencingResultStatus {
    // A null string makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return GeofencingResultStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeofencingResultStatus,
  ) {
    // Only the value is emitted, without a key.
    writer.value(value.rawValue)
  }
}
