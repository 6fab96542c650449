/*
 * Writes ResetConsumerBankingCardPinInput as GraphQL variable JSON with two strings, cardId and
 * then pin. Reading is not supported, and the caller must already have opened the enclosing
 * object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ResetConsumerBankingCardPinInput

object ResetConsumerBankingCardPinInput_InputAdapter : Adapter<ResetConsumerBankingCardPinInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetConsumerBankingCardPinInput {
    // Serialize-only input type: reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResetConsumerBankingCardPinInput,
  ) {
    writer.name("cardId")
    // Both fields are non-optional and are written unconditionally, in the order cardId, then pin.
    StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("pin")
    StringAdapter.toJson(writer, customScalarAdapters, value.pin)
  }
}
