/*
 * Apollo adapter for OEPCardStatus that turns a single JSON string into the enum with safeValueOf
 * and writes the enum out as rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.OEPCardStatus

object OEPCardStatus_ResponseAdapter : Adapter<OEPCardStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OEPCardStatus {
    val rawValue = reader.nextString()!!
    return OEPCardStatus.safeValueOf(rawValue)
  }

  /**
   * Emits a bare value, leaving the enclosing key to the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OEPCardStatus,
  ) {
    writer.value(value.rawValue)
  }
}
