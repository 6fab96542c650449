/*
 * Reads and writes the ScheduledModalType enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson writes rawValue, so the wire text is the same both ways.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ScheduledModalType

object ScheduledModalType_ResponseAdapter : Adapter<ScheduledModalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduledModalType {
    // A JSON null throws at the !!, so this adapter only reads non-null values.
    val rawValue = reader.nextString()!!
    return ScheduledModalType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduledModalType,
  ) {
    writer.value(value.rawValue)
  }
}
