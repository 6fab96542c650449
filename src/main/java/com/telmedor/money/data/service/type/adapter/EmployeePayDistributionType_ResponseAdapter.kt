/*
 * Maps the pay distribution type enum to a JSON string and back, reading with safeValueOf and
 * writing rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayDistributionType

object EmployeePayDistributionType_ResponseAdapter : Adapter<EmployeePayDistributionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayDistributionType {
    val rawValue = reader.nextString()!!
    return EmployeePayDistributionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayDistributionType,
  ) {
    // Only the raw string is written, with no object or array wrapper around it.
    writer.value(value.rawValue)
  }
}
