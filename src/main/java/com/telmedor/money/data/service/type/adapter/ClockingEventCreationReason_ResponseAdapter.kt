/*
 * Converts the clocking event creation reason enum to and from the raw JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ClockingEventCreationReason

object ClockingEventCreationReason_ResponseAdapter : Adapter<ClockingEventCreationReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockingEventCreationReason {
    // One token is read and forced non-null, so a null token throws NullPointerException.
    val rawValue = reader.nextString()!!
    return ClockingEventCreationReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClockingEventCreationReason,
  ) {
    // Writes only a value, so the caller must already have written any field name.
    writer.value(value.rawValue)
  }
}
