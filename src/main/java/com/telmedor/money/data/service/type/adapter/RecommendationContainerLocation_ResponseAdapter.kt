/*
 * Reads and writes the RecommendationContainerLocation enum as a bare JSON string. fromJson maps
 * the text through safeValueOf, and toJson writes rawValue, so a value read and then written keeps
 * its wire form.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.RecommendationContainerLocation

object RecommendationContainerLocation_ResponseAdapter : Adapter<RecommendationContainerLocation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationContainerLocation {
    // A JSON null throws at the !!, which means this adapter expects a non-null location.
    val rawValue = reader.nextString()!!
    return RecommendationContainerLocation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecommendationContainerLocation,
  ) {
    writer.value(value.rawValue)
  }
}
