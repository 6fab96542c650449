/*
 * Converts the launch status enum between JSON strings and Kotlin values, using safeValueOf when
 * reading and rawValue when writing.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EstimatorOptimizerLaunchStatus

object EstimatorOptimizerLaunchStatus_ResponseAdapter : Adapter<EstimatorOptimizerLaunchStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimatorOptimizerLaunchStatus {
    // A null from nextString makes the !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return EstimatorOptimizerLaunchStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EstimatorOptimizerLaunchStatus,
  ) {
    // Only the value is written, not a key.
    writer.value(value.rawValue)
  }
}
