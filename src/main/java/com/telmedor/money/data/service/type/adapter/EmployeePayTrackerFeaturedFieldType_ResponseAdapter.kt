/*
 * Serializes the pay tracker featured field type as a JSON string, parsing with safeValueOf and
 * emitting rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType

object EmployeePayTrackerFeaturedFieldType_ResponseAdapter : Adapter<EmployeePayTrackerFeaturedFieldType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerFeaturedFieldType {
    // A null string stops here with NullPointerException.
    val rawValue = reader.nextString()!!
    return EmployeePayTrackerFeaturedFieldType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayTrackerFeaturedFieldType,
  ) {
    // Writes one string value and nothing else, so any key for it must already be on the writer.
    writer.value(value.rawValue)
  }
}
