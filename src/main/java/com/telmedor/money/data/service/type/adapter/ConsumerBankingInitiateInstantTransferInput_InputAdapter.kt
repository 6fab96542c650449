/*
 * Serializes ConsumerBankingInitiateInstantTransferInput into request JSON with accountId, amount
 * and destinationDebitCardId. The two ids go through the built-in StringAdapter, and the amount
 * goes through the custom-scalar table passed in as customScalarAdapters.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingInitiateInstantTransferInput
import com.telmedor.money.data.service.type.USDollars

object ConsumerBankingInitiateInstantTransferInput_InputAdapter : Adapter<ConsumerBankingInitiateInstantTransferInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingInitiateInstantTransferInput {
    // Parsing is never valid for an input type, so this always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerBankingInitiateInstantTransferInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("amount")
    // The amount is written by whatever adapter customScalarAdapters holds for the USDollars
    // scalar, typed as Double. Its JSON shape therefore depends on how that adapter was registered
    // on the client.
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    writer.name("destinationDebitCardId")
    StringAdapter.toJson(writer, customScalarAdapters, value.destinationDebitCardId)
  }
}
