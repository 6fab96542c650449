/*
 * Converts LatestRefundEstimateStatus to and from JSON: a string token taken from the reader goes
 * through safeValueOf, and serialization writes the enum's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.LatestRefundEstimateStatus

object LatestRefundEstimateStatus_ResponseAdapter : Adapter<LatestRefundEstimateStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LatestRefundEstimateStatus {
    val rawValue = reader.nextString()!!
    return LatestRefundEstimateStatus.safeValueOf(rawValue)
  }

  /**
   * Writes a single value with no surrounding object, so it fits inside whatever object or array
   * the caller has open.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LatestRefundEstimateStatus,
  ) {
    writer.value(value.rawValue)
  }
}
