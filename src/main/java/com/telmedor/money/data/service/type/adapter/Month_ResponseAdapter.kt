/*
 * Adapter for the Month enum, separate from MonthType: it reads a JSON string into Month with
 * safeValueOf and writes rawValue back.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.Month

object Month_ResponseAdapter : Adapter<Month> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Month {
    // A null from the reader fails here via !!.
    val rawValue = reader.nextString()!!
    return Month.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Month,
  ) {
    writer.value(value.rawValue)
  }
}
