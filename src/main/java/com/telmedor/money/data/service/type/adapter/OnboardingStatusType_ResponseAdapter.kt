/*
 * Apollo adapter for OnboardingStatusType that holds no state: one string token read from the JSON
 * becomes the enum through safeValueOf, and toJson writes rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.OnboardingStatusType

object OnboardingStatusType_ResponseAdapter : Adapter<OnboardingStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingStatusType {
    // If the reader yields null, !! throws a NullPointerException and nothing reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return OnboardingStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
