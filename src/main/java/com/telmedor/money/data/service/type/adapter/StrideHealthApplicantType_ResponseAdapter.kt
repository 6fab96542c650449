/*
 * Round-trips StrideHealthApplicantType through JSON as one string: decoding hands the string to
 * safeValueOf and encoding emits rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.StrideHealthApplicantType

object StrideHealthApplicantType_ResponseAdapter : Adapter<StrideHealthApplicantType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StrideHealthApplicantType {
    // Consumes exactly one token; the !! rejects a null result before the lookup.
    val rawValue = reader.nextString()!!
    return StrideHealthApplicantType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StrideHealthApplicantType,
  ) {
    // rawValue is written without a key, so a caller must emit the field name first.
    writer.value(value.rawValue)
  }
}
