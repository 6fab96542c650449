/*
 * Reads MobilePushAuthAction by taking the next string from the JsonReader and resolving it with
 * safeValueOf, and writes it by emitting rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MobilePushAuthAction

object MobilePushAuthAction_ResponseAdapter : Adapter<MobilePushAuthAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePushAuthAction {
    val rawValue = reader.nextString()!!
    return MobilePushAuthAction.safeValueOf(rawValue)
  }

  /**
   * No name is written here, so the caller must already have supplied the key.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobilePushAuthAction,
  ) {
    writer.value(value.rawValue)
  }
}
