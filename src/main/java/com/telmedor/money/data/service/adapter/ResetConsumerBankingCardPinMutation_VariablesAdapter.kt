/*
 * Serializes the mutation's single variable, input, as a JSON object for the request.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ResetConsumerBankingCardPinMutation
import com.telmedor.money.data.service.type.adapter.ResetConsumerBankingCardPinInput_InputAdapter

object ResetConsumerBankingCardPinMutation_VariablesAdapter {
  /**
   * Writes the variables of [value] to [writer].
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: ResetConsumerBankingCardPinMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() makes the input adapter write the value as a nested object under the input key; the
    // value is not wrapped in nullable().
    ResetConsumerBankingCardPinInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
