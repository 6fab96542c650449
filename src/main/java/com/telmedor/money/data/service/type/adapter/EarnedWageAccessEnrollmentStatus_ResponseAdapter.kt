/*
 * Serializes the enrollment status enum as a single JSON string in both directions: fromJson
 * resolves the string through safeValueOf, and toJson emits rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus

object EarnedWageAccessEnrollmentStatus_ResponseAdapter : Adapter<EarnedWageAccessEnrollmentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessEnrollmentStatus {
    // The !! throws NullPointerException on a null string, so this adapter can never return null.
    val rawValue = reader.nextString()!!
    return EarnedWageAccessEnrollmentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnedWageAccessEnrollmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
