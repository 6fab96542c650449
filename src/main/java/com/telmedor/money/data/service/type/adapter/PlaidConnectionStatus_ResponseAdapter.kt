/*
 * Reads and writes the PlaidConnectionStatus enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson emits rawValue, so both directions share one wire form.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.PlaidConnectionStatus

object PlaidConnectionStatus_ResponseAdapter : Adapter<PlaidConnectionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaidConnectionStatus {
    // A JSON null throws a NullPointerException at the !! before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return PlaidConnectionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlaidConnectionStatus,
  ) {
    writer.value(value.rawValue)
  }
}
