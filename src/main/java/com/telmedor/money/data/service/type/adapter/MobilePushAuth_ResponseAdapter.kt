/*
 * Converts the MobilePushAuth enum to and from JSON, reading a string through safeValueOf and
 * writing the enum's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MobilePushAuth

object MobilePushAuth_ResponseAdapter : Adapter<MobilePushAuth> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobilePushAuth {
    // Consumes one token, and a null result trips the !! with a NullPointerException.
    val rawValue = reader.nextString()!!
    return MobilePushAuth.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobilePushAuth,
  ) {
    writer.value(value.rawValue)
  }
}
