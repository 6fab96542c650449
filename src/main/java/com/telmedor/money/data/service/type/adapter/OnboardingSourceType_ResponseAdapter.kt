/*
 * Converts OnboardingSourceType between its JSON string form and the enum, passing the string it
 * reads to safeValueOf and writing rawValue on output.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.OnboardingSourceType

object OnboardingSourceType_ResponseAdapter : Adapter<OnboardingSourceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSourceType {
    val rawValue = reader.nextString()!!
    return OnboardingSourceType.safeValueOf(rawValue)
  }

  /**
   * Writes only the value token; the caller names the field before this runs.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingSourceType,
  ) {
    writer.value(value.rawValue)
  }
}
