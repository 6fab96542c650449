/*
 * Maps DigitalWalletTokenStatus between its JSON string and the enum. Reading goes through
 * safeValueOf, and writing emits rawValue as a bare value.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DigitalWalletTokenStatus

object DigitalWalletTokenStatus_ResponseAdapter : Adapter<DigitalWalletTokenStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DigitalWalletTokenStatus {
    val rawValue = reader.nextString()!!
    return DigitalWalletTokenStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DigitalWalletTokenStatus,
  ) {
    // No field name is written here; the enclosing writer must have emitted it already.
    writer.value(value.rawValue)
  }
}
