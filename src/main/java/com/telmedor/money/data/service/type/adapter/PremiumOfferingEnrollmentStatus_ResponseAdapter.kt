/*
 * Reads and writes the PremiumOfferingEnrollmentStatus enum as a bare JSON string. fromJson maps
 * the text through safeValueOf, and toJson writes rawValue, so both directions agree on the
 * string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PremiumOfferingEnrollmentStatus

object PremiumOfferingEnrollmentStatus_ResponseAdapter : Adapter<PremiumOfferingEnrollmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PremiumOfferingEnrollmentStatus {
    // A JSON null fails here at the !!, so this adapter only handles non-null enrollment statuses.
    val rawValue = reader.nextString()!!
    return PremiumOfferingEnrollmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PremiumOfferingEnrollmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
