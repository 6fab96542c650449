/*
 * Apollo adapter that converts MobilePlatform between the enum and its JSON string, reading
 * through safeValueOf and writing rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MobilePlatform

object MobilePlatform_ResponseAdapter : Adapter<MobilePlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePlatform {
    // Fails with a NullPointerException from !! if the token read is null.
    val rawValue = reader.nextString()!!
    return MobilePlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobilePlatform,
  ) {
    writer.value(value.rawValue)
  }
}
