/*
 * Converts the dashboard modal type enum to and from JSON strings, using safeValueOf when reading
 * and rawValue when writing.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeeDashboardModalType

object EmployeeDashboardModalType_ResponseAdapter : Adapter<EmployeeDashboardModalType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeDashboardModalType {
    // nextString consumes one string token, and the !! throws NullPointerException if it returns
    // null.
    val rawValue = reader.nextString()!!
    return EmployeeDashboardModalType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeDashboardModalType,
  ) {
    writer.value(value.rawValue)
  }
}
