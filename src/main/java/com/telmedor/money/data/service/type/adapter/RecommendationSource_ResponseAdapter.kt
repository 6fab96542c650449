/*
 * Reads and writes the RecommendationSource enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson emits rawValue, so both directions use identical text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.RecommendationSource

object RecommendationSource_ResponseAdapter : Adapter<RecommendationSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationSource {
    // The !! makes a JSON null throw a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return RecommendationSource.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendationSource,
  ) {
    writer.value(value.rawValue)
  }
}
