/*
 * Reads and writes the PayrollFundingConfidenceLevel enum as a bare JSON string. fromJson maps the
 * text through safeValueOf, and toJson writes rawValue, so serializing a parsed value gives back
 * the same string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PayrollFundingConfidenceLevel

object PayrollFundingConfidenceLevel_ResponseAdapter : Adapter<PayrollFundingConfidenceLevel> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayrollFundingConfidenceLevel {
    // The !! rejects a JSON null with a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return PayrollFundingConfidenceLevel.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PayrollFundingConfidenceLevel,
  ) {
    writer.value(value.rawValue)
  }
}
