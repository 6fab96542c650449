/*
 * Adapter for PaidHolidayIcon that reads one JSON string into the enum via safeValueOf and writes
 * the enum's rawValue on the way out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PaidHolidayIcon

object PaidHolidayIcon_ResponseAdapter : Adapter<PaidHolidayIcon> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaidHolidayIcon {
    // A null is refused by !! before any conversion.
    val rawValue = reader.nextString()!!
    return PaidHolidayIcon.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaidHolidayIcon,
  ) {
    writer.value(value.rawValue)
  }
}
