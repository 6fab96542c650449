/*
 * Converter for MobilePushAuthStatus that keeps no state: one JSON string coming in becomes an
 * enum via safeValueOf, and an enum going out becomes its rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MobilePushAuthStatus

object MobilePushAuthStatus_ResponseAdapter : Adapter<MobilePushAuthStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePushAuthStatus {
    // Because of the !! check, a null from nextString is an error here rather than a value.
    val rawValue = reader.nextString()!!
    return MobilePushAuthStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobilePushAuthStatus,
  ) {
    writer.value(value.rawValue)
  }
}
