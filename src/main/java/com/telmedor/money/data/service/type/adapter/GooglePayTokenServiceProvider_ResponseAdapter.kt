/*
 * Turns GooglePayTokenServiceProvider values into JSON and back: fromJson consumes exactly one
 * string token and converts it via safeValueOf, while toJson emits rawValue as a single JSON
 * value.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.GooglePayTokenServiceProvider

object GooglePayTokenServiceProvider_ResponseAdapter : Adapter<GooglePayTokenServiceProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GooglePayTokenServiceProvider {
    // The !! rejects a null result with a NullPointerException before any conversion happens.
    val rawValue = reader.nextString()!!
    return GooglePayTokenServiceProvider.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GooglePayTokenServiceProvider,
  ) {
    writer.value(value.rawValue)
  }
}
