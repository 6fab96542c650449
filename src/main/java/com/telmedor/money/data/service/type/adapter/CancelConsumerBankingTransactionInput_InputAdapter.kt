/*
 * Writes a cancel transaction input into request JSON as two string fields, idempotencyKey then
 * transactionId; reading this type is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CancelConsumerBankingTransactionInput

object CancelConsumerBankingTransactionInput_InputAdapter : Adapter<CancelConsumerBankingTransactionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelConsumerBankingTransactionInput {
    // Always throws IllegalStateException, since this input type only appears in requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelConsumerBankingTransactionInput,
  ) {
    // Only the two pairs are written, so the caller must supply the opening and closing of the
    // JSON object.
    writer.name("idempotencyKey")
    // Both fields are written on every call with no presence check.
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
  }
}
