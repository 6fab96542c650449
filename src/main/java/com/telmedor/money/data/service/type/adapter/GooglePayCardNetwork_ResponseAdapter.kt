/*
 * Apollo adapter for GooglePayCardNetwork that keeps no state: reading takes the next string from
 * the reader and passes it to safeValueOf, and writing emits the value's rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.GooglePayCardNetwork

object GooglePayCardNetwork_ResponseAdapter : Adapter<GooglePayCardNetwork> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GooglePayCardNetwork {
    val rawValue = reader.nextString()!!
    return GooglePayCardNetwork.safeValueOf(rawValue)
  }

  /**
   * Writes a bare value with no field name, so the caller must already have written any enclosing
   * field name.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GooglePayCardNetwork,
  ) {
    writer.value(value.rawValue)
  }
}
