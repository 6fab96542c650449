/*
 * Reads and writes the PlaidVerificationType enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson writes rawValue, so a parsed value re-serializes to the same
 * text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PlaidVerificationType

object PlaidVerificationType_ResponseAdapter : Adapter<PlaidVerificationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaidVerificationType {
    // The !! turns a JSON null into a NullPointerException instead of a lookup.
    val rawValue = reader.nextString()!!
    return PlaidVerificationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaidVerificationType,
  ) {
    writer.value(value.rawValue)
  }
}
