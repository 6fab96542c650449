/*
 * Writes the variables of SaveAutoFundAmountForSpendMutation as JSON, putting its input object
 * under the "input" name through the input type's adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SaveAutoFundAmountForSpendMutation
import com.telmedor.money.data.service.type.adapter.SaveAutoFundAmountForSpendInput_InputAdapter

@Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER")
object SaveAutoFundAmountForSpendMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SaveAutoFundAmountForSpendMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a name and value are written, so the caller must already have a JSON object open;
    // withDefaultValues does not change the output.
    writer.name("input")
    SaveAutoFundAmountForSpendInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
