/*
 * Reads GlicRxEligibilityStatus from a JSON string via safeValueOf and writes it back as its
 * rawValue string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus

object GlicRxEligibilityStatus_ResponseAdapter : Adapter<GlicRxEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GlicRxEligibilityStatus {
    // The !! throws NullPointerException on a null string, so null is never returned.
    val rawValue = reader.nextString()!!
    return GlicRxEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GlicRxEligibilityStatus,
  ) {
    // Emits one bare string value.
    writer.value(value.rawValue)
  }
}
