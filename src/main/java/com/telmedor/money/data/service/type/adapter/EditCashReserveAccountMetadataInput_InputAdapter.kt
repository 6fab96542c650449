/*
 * Writes the fields for editing a cash reserve account's metadata into an already open JSON
 * object, and rejects any attempt to read one. accountId, nickname and reason are written on every
 * call, and targetAmount only when Present.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.EditCashReserveAccountMetadataInput

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryVariable",
  "unused"
)
public object EditCashReserveAccountMetadataInput_InputAdapter : Adapter<EditCashReserveAccountMetadataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EditCashReserveAccountMetadataInput {
    // Reading is unsupported because this adapter only serializes outgoing variables.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditCashReserveAccountMetadataInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("nickname")
    StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    // targetAmount is sent as a string, not a number. Absent omits the key and Present(null)
    // writes an explicit null, so the two states reach the server as different JSON.
    if (value.targetAmount is Optional.Present) {
      writer.name("targetAmount")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.targetAmount)
    }
  }
}
