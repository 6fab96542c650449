/*
 * Maps CurrencyCode between a JSON string and the enum, reading through safeValueOf and writing
 * rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CurrencyCode

object CurrencyCode_ResponseAdapter : Adapter<CurrencyCode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrencyCode {
    // The !! throws NullPointerException when the JSON value is null.
    val rawValue = reader.nextString()!!
    return CurrencyCode.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyCode,
  ) {
    writer.value(value.rawValue)
  }
}
