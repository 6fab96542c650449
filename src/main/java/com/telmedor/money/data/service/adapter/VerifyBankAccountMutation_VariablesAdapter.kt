/*
 * Serializes the mutation's variables as one "input" key. Its value is the input object written by
 * VerifyBankAccountInput_InputAdapter, which obj() wraps in its own JSON object braces.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.VerifyBankAccountMutation
import com.telmedor.money.data.service.type.adapter.VerifyBankAccountInput_InputAdapter

public object VerifyBankAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: VerifyBankAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    VerifyBankAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
