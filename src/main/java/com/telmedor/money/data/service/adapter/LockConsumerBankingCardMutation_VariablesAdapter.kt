/*
 * Writes the lock mutation's variables as one input entry encoded by the input-type adapter,
 * inside an object the caller has already opened; withDefaultValues is ignored, which the
 * suppression acknowledges.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.LockConsumerBankingCardMutation
import com.telmedor.money.data.service.type.adapter.LockConsumerBankingCardInput_InputAdapter

object LockConsumerBankingCardMutation_VariablesAdapter {

  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter,
      value: LockConsumerBankingCardMutation,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean)  {
    writer.name("input")
    LockConsumerBankingCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
