/*
 * Reads and writes the SaviEligibilityStatus enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson writes rawValue, so both directions use the same text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SaviEligibilityStatus

object SaviEligibilityStatus_ResponseAdapter : Adapter<SaviEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaviEligibilityStatus {
    // A JSON null throws a NullPointerException at the !! before any lookup.
    val rawValue = reader.nextString()!!
    return SaviEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaviEligibilityStatus,
  ) {
    writer.value(value.rawValue)
  }
}
