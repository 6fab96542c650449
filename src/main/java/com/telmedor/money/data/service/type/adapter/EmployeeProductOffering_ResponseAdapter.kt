/*
 * Converts the product offering enum to a JSON string with rawValue and back with safeValueOf.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeeProductOffering

object EmployeeProductOffering_ResponseAdapter : Adapter<EmployeeProductOffering> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeProductOffering {
    // A null string fails at the !! with NullPointerException; safeValueOf handles any other
    // string.
    val rawValue = reader.nextString()!!
    return EmployeeProductOffering.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeProductOffering,
  ) {
    // Emits one bare string value.
    writer.value(value.rawValue)
  }
}
