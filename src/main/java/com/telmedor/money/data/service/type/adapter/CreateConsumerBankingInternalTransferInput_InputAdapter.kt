/*
 * Serializes CreateConsumerBankingInternalTransferInput. The amount is written through the
 * USDollars custom-scalar adapter, then fromAccountId, idempotencyKey and toAccountId as strings.
 * As with the other input adapters, it can only write, and fromJson throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CreateConsumerBankingInternalTransferInput
import com.telmedor.money.data.service.type.USDollars

object CreateConsumerBankingInternalTransferInput_InputAdapter : Adapter<CreateConsumerBankingInternalTransferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateConsumerBankingInternalTransferInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateConsumerBankingInternalTransferInput,
  ) {
    writer.name("amount")
    // responseAdapterFor fetches the adapter that customScalarAdapters holds for USDollars and
    // treats the amount as a Double, so the output format comes from that registration.
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    writer.name("fromAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromAccountId)
    writer.name("idempotencyKey")
    // idempotencyKey is sent exactly as the caller supplied it; this adapter neither creates nor
    // checks it.
    StringAdapter.toJson(writer, customScalarAdapters, value.idempotencyKey)
    writer.name("toAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.toAccountId)
  }
}
