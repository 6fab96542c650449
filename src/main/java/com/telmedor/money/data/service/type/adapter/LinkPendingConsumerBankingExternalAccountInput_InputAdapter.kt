/*
 * Writes the input object that links a pending external account, which carries just the
 * pendingExternalAccountId string; decoding is not supported and throws IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.LinkPendingConsumerBankingExternalAccountInput

object LinkPendingConsumerBankingExternalAccountInput_InputAdapter : Adapter<LinkPendingConsumerBankingExternalAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkPendingConsumerBankingExternalAccountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkPendingConsumerBankingExternalAccountInput,
  ) {
    // Written unconditionally because the field is not Optional; the caller opens and closes the
    // object around this single name/value pair.
    writer.name("pendingExternalAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pendingExternalAccountId)
  }
}
