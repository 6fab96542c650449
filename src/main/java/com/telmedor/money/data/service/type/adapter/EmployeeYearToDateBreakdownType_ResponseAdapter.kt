/*
 * Maps the year-to-date breakdown type enum between JSON strings and Kotlin values, reading via
 * safeValueOf and writing rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeeYearToDateBreakdownType

object EmployeeYearToDateBreakdownType_ResponseAdapter : Adapter<EmployeeYearToDateBreakdownType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeYearToDateBreakdownType {
    // nextString consumes one string token, and the !! throws NullPointerException if it comes
    // back null.
    val rawValue = reader.nextString()!!
    return EmployeeYearToDateBreakdownType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeYearToDateBreakdownType,
  ) {
    // Writes only the value, so any key must already be on the writer.
    writer.value(value.rawValue)
  }
}
