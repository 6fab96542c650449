/*
 * Reads EmployeeLegalSex from a JSON string through safeValueOf and writes it as the rawValue
 * string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeeLegalSex

object EmployeeLegalSex_ResponseAdapter : Adapter<EmployeeLegalSex> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeeLegalSex {
    // safeValueOf alone decides which constant a string maps to; this adapter adds no mapping of
    // its own, and a null string fails at the !!.
    val rawValue = reader.nextString()!!
    return EmployeeLegalSex.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeeLegalSex,
  ) {
    writer.value(value.rawValue)
  }
}
