/*
 * Converts the pay item detail variant enum between JSON strings and Kotlin values, using
 * safeValueOf on read and rawValue on write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant

object EmployeePayItemDetailVariant_ResponseAdapter : Adapter<EmployeePayItemDetailVariant> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayItemDetailVariant {
    // The reader advances past one string token here; if it yields null, the !! throws
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return EmployeePayItemDetailVariant.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayItemDetailVariant,
  ) {
    writer.value(value.rawValue)
  }
}
