/*
 * Writes CreatePendingConsumerBankingExternalAccountInput as request variables: name,
 * plaidAccountId, plaidVerificationType and publicToken. The strings go through StringAdapter and
 * plaidVerificationType through its enum adapter. Input types are write-only, so fromJson throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CreatePendingConsumerBankingExternalAccountInput

object CreatePendingConsumerBankingExternalAccountInput_InputAdapter : Adapter<CreatePendingConsumerBankingExternalAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePendingConsumerBankingExternalAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePendingConsumerBankingExternalAccountInput,
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("plaidAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.plaidAccountId)
    writer.name("plaidVerificationType")
    // plaidVerificationType is written through PlaidVerificationType's response adapter rather
    // than StringAdapter, so it goes out in that enum's JSON form.
    PlaidVerificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.plaidVerificationType)
    writer.name("publicToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.publicToken)
  }
}
