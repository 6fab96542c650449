/*
 * Apollo adapter that translates InsightCardCategory between a JSON string token and the enum,
 * using safeValueOf on the way in and rawValue on the way out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.InsightCardCategory

object InsightCardCategory_ResponseAdapter : Adapter<InsightCardCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsightCardCategory {
    // A null from the reader stops here with a NullPointerException from !!.
    val rawValue = reader.nextString()!!
    return InsightCardCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsightCardCategory,
  ) {
    writer.value(value.rawValue)
  }
}
