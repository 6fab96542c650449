/*
 * Writes the round-up savings input as one required string field, destinationAccountId, into an
 * object the caller has already opened. fromJson is unsupported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EnableRoundUpSavingsInput

object EnableRoundUpSavingsInput_InputAdapter : Adapter<EnableRoundUpSavingsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnableRoundUpSavingsInput {
    // Input types are only written into requests, so parsing one throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnableRoundUpSavingsInput,
  ) {
    // The name must be written before its value so the writer can pair them.
    writer.name("destinationAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.destinationAccountId)
  }
}
