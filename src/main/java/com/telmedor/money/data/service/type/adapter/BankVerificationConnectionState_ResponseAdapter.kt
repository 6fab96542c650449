/*
 * Carries the bank verification connection state enum through JSON as a single string, read with
 * safeValueOf and written from rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BankVerificationConnectionState

object BankVerificationConnectionState_ResponseAdapter : Adapter<BankVerificationConnectionState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankVerificationConnectionState {
    // Reading fails with NullPointerException when nextString returns null, since the result is
    // forced with the double-bang.
    val rawValue = reader.nextString()!!
    return BankVerificationConnectionState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankVerificationConnectionState,
  ) {
    // Writes only a value token, so the caller controls any surrounding field name or object.
    writer.value(value.rawValue)
  }
}
