/*
 * Reads a pay item detail type from its JSON string through safeValueOf and writes it back as
 * rawValue, with no other state or checks.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayItemDetailType

object EmployeePayItemDetailType_ResponseAdapter : Adapter<EmployeePayItemDetailType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailType {
    // The !! rejects a null string with NullPointerException.
    val rawValue = reader.nextString()!!
    return EmployeePayItemDetailType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayItemDetailType,
  ) {
    writer.value(value.rawValue)
  }
}
