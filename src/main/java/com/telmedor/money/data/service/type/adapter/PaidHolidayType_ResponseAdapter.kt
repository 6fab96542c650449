/*
 * Converts PaidHolidayType between JSON and the enum, calling safeValueOf on the string it reads
 * and writing rawValue when serializing.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PaidHolidayType

object PaidHolidayType_ResponseAdapter : Adapter<PaidHolidayType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidHolidayType {
    val rawValue = reader.nextString()!!
    return PaidHolidayType.safeValueOf(rawValue)
  }

  /**
   * Only the value is written here, and the caller provides the key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaidHolidayType,
  ) {
    writer.value(value.rawValue)
  }
}
