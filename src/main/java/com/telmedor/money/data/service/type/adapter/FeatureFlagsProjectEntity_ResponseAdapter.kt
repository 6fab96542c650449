/*
 * Maps the feature flags project entity enum to and from a JSON string, using safeValueOf to read
 * and rawValue to write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.FeatureFlagsProjectEntity

object FeatureFlagsProjectEntity_ResponseAdapter : Adapter<FeatureFlagsProjectEntity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureFlagsProjectEntity {
    // One string token is consumed, and a null makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return FeatureFlagsProjectEntity.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FeatureFlagsProjectEntity,
  ) {
    writer.value(value.rawValue)
  }
}
