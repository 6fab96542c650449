/*
 * Writes the mutation's variables as a single "input" entry whose value is an object built by the
 * input-type adapter; only the name and value are written here, so the caller must already have
 * opened the enclosing JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateUserPhoneNumbersMutation
import com.telmedor.money.data.service.type.adapter.UpdateUserPhoneNumbersInput_InputAdapter

object UpdateUserPhoneNumbersMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateUserPhoneNumbersMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpdateUserPhoneNumbersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
