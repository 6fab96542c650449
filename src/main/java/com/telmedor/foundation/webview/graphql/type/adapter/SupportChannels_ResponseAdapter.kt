/*
 * Converts the support-channel GraphQL enum to and from JSON. Reading takes the next string and
 * looks up the matching SupportChannels value; writing emits that value's rawValue, so a value
 * written out is read back as the same string.
 */
package com.telmedor.foundation.webview.graphql.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.foundation.webview.graphql.type.SupportChannels

object SupportChannels_ResponseAdapter : Adapter<SupportChannels> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportChannels {
    // The !! throws a NullPointerException if nextString gives null, so the lookup always receives
    // a string.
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
