/*
 * Serializes CreatePaycheckSplitPaymentMethodInput into request JSON as accountNumber,
 * accountType, name and routingNumber. The three text fields use StringAdapter, and accountType
 * goes through the WalletBankAccountType enum adapter. fromJson always throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CreatePaycheckSplitPaymentMethodInput

object CreatePaycheckSplitPaymentMethodInput_InputAdapter : Adapter<CreatePaycheckSplitPaymentMethodInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaycheckSplitPaymentMethodInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePaycheckSplitPaymentMethodInput,
  ) {
    // accountNumber and routingNumber are plain strings, so leading zeros survive as typed; no
    // format check happens in this adapter.
    writer.name("accountNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
    writer.name("accountType")
    WalletBankAccountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.accountType)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("routingNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
  }
}
