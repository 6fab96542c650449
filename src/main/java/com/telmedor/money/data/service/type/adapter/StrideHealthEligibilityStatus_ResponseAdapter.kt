/*
 * Translates StrideHealthEligibilityStatus between the enum and its JSON string, resolving
 * incoming strings with safeValueOf and writing rawValue for outgoing ones.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus

object StrideHealthEligibilityStatus_ResponseAdapter : Adapter<StrideHealthEligibilityStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StrideHealthEligibilityStatus {
    // nextString consumes one token; the !! throws if it yields null, so no null ever reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return StrideHealthEligibilityStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StrideHealthEligibilityStatus,
  ) {
    writer.value(value.rawValue)
  }
}
