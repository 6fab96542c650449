/*
 * Converts SupportChannels between the enum and a plain JSON string, via safeValueOf when reading
 * and rawValue when writing.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SupportChannels

object SupportChannels_ResponseAdapter : Adapter<SupportChannels> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportChannels {
    // A null from nextString is rejected by the !! before conversion.
    val rawValue = reader.nextString()!!
    return SupportChannels.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SupportChannels,
  ) {
    writer.value(value.rawValue)
  }
}
