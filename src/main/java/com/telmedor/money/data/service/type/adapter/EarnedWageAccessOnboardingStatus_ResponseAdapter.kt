/*
 * Reads the onboarding status from a JSON string by passing it to safeValueOf, and writes it back
 * as the enum's rawValue string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus

object EarnedWageAccessOnboardingStatus_ResponseAdapter : Adapter<EarnedWageAccessOnboardingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EarnedWageAccessOnboardingStatus {
    val rawValue = reader.nextString()!!
    return EarnedWageAccessOnboardingStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EarnedWageAccessOnboardingStatus,
  ) {
    // toJson emits only a value, never a name, so it relies on the caller having written the key
    // or being inside an array.
    writer.value(value.rawValue)
  }
}
