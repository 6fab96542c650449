/*
 * Reads and writes the company member capability enum as one JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CompanyMemberCapability

object CompanyMemberCapability_ResponseAdapter : Adapter<CompanyMemberCapability> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompanyMemberCapability {
    // The forced non-null read means a null token throws NullPointerException before safeValueOf
    // runs.
    val rawValue = reader.nextString()!!
    return CompanyMemberCapability.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CompanyMemberCapability,
  ) {
    // Outputs rawValue as a lone string value.
    writer.value(value.rawValue)
  }
}
