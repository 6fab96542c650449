/*
 * Writes this mutation's only variable, "input", by passing value.input to the generated
 * input-type adapter; the method writes only that name and value, with no surrounding object
 * brackets.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RemoveInstantPayDebitCardMutation
import com.telmedor.money.data.service.type.adapter.RemoveInstantPayDebitCardInput_InputAdapter
import java.io.IOException

public object RemoveInstantPayDebitCardMutation_VariablesAdapter {
  @Throws(IOException::class)
  public fun serializeVariables(
    writer: JsonWriter,
    value: RemoveInstantPayDebitCardMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() is used without buffering here, since writing never needs to rewind.
    RemoveInstantPayDebitCardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
