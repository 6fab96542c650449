/*
 * Converts the employment eligibility document type enum to and from a JSON string, decoding with
 * safeValueOf and encoding with rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmploymentEligibilityDocumentType

object EmploymentEligibilityDocumentType_ResponseAdapter : Adapter<EmploymentEligibilityDocumentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmploymentEligibilityDocumentType {
    val rawValue = reader.nextString()!!
    return EmploymentEligibilityDocumentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmploymentEligibilityDocumentType,
  ) {
    // A bare string value is written without a key, so the caller must write the name first.
    writer.value(value.rawValue)
  }
}
