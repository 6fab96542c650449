/*
 * Writes the mutation's variables as one "input" entry whose value is value.input, encoded by
 * UpdateEmployeePhoneNumberInput_InputAdapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdatePersonalContactPhoneNumberMutation
import com.telmedor.money.data.service.type.adapter.UpdateEmployeePhoneNumberInput_InputAdapter

@Suppress()
@SuppressWarnings()
object UpdatePersonalContactPhoneNumberMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdatePersonalContactPhoneNumberMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the name and its value are written here; opening and closing the surrounding object is
    // left to the caller.
    writer.name("input")
    UpdateEmployeePhoneNumberInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
