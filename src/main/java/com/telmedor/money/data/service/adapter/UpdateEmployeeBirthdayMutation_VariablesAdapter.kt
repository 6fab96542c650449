/*
 * Writes the birthday mutation's variables as one "input" entry. The input-type adapter, wrapped
 * in obj(), writes its own braces, and the enclosing variables object must already be open.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateEmployeeBirthdayMutation
import com.telmedor.money.data.service.type.adapter.UpdateEmployeeBirthdayInput_InputAdapter

object UpdateEmployeeBirthdayMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateEmployeeBirthdayMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // Because no nullable() wrapper is used, input is written as an object and never as JSON null.
    UpdateEmployeeBirthdayInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
