/*
 * Serializes the input object for linking an external banking account, writing accountType and
 * then its two string fields, in that order; none of the fields is Optional, so each is always
 * written, and fromJson always throws because input types are never read back.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.LinkConsumerBankingExternalAccountInput

object LinkConsumerBankingExternalAccountInput_InputAdapter : Adapter<LinkConsumerBankingExternalAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkConsumerBankingExternalAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkConsumerBankingExternalAccountInput,
  ) {
    // Each writer.name call must come directly before its value; accountType is handed to the
    // external account type's response adapter, while the two strings use the non-null
    // StringAdapter.
    writer.name("accountType")
    CoreproExternalAccountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.accountType)
    writer.name("plaidAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.plaidAccountId)
    writer.name("publicToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.publicToken)
  }
}
