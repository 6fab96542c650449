/*
 * Converts the worker type enum between its constant and a plain JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyMemberWorkerType

object CompanyMemberWorkerType_ResponseAdapter : Adapter<CompanyMemberWorkerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberWorkerType {
    // Forced non-null: a null token throws NullPointerException instead of yielding an enum value.
    val rawValue = reader.nextString()!!
    return CompanyMemberWorkerType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyMemberWorkerType,
  ) {
    // Emits a lone string value, with any field name left to the caller.
    writer.value(value.rawValue)
  }
}
