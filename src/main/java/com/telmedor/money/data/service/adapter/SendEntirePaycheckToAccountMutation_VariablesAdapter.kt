/*
 * Writes the mutation's variables as a single "input" key whose value is the input object,
 * serialized by the generated input adapter inside an obj() wrapper that opens and closes that
 * JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.adapter.SendEntirePaycheckToAccountInput_InputAdapter

public object SendEntirePaycheckToAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: com.telmedor.money.data.service.SendEntirePaycheckToAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    SendEntirePaycheckToAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
