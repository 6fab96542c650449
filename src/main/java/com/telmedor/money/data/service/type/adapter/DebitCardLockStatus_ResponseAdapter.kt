/*
 * Converts DebitCardLockStatus to and from JSON. One string token is read and passed to
 * safeValueOf, and rawValue is written on output.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DebitCardLockStatus

object DebitCardLockStatus_ResponseAdapter : Adapter<DebitCardLockStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardLockStatus {
    // A JSON null leads to NullPointerException through the !!.
    val rawValue = reader.nextString()!!
    return DebitCardLockStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebitCardLockStatus,
  ) {
    writer.value(value.rawValue)
  }
}
