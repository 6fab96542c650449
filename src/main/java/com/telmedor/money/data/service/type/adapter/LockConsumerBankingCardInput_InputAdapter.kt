/*
 * Serializes the card-lock input, always writing cardId as a string and then reasonTypeCode
 * through the lock-reason enum's adapter; neither field can be omitted, and fromJson rejects use
 * in output position.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.LockConsumerBankingCardInput

object LockConsumerBankingCardInput_InputAdapter : Adapter<LockConsumerBankingCardInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockConsumerBankingCardInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LockConsumerBankingCardInput,
  ) {
    // The caller opens and closes the JSON object; this method only appends the two pairs.
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cardId)
    writer.name("reasonTypeCode")
    DebitCardLockReasonTypeCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.reasonTypeCode)
  }
}
