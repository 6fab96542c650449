/*
 * Converts MonthType between the enum and its JSON string, using safeValueOf to read and rawValue
 * to write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MonthType

object MonthType_ResponseAdapter : Adapter<MonthType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MonthType {
    // The !! throws a NullPointerException when no string is returned.
    val rawValue = reader.nextString()!!
    return MonthType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MonthType,
  ) {
    writer.value(value.rawValue)
  }
}
