/*
 * Writes the variables of an AddHoursMutation as JSON, which here is the single input variable.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.AddHoursMutation
import com.telmedor.money.data.service.type.adapter.AddHoursInput_InputAdapter

object AddHoursMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: AddHoursMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the input value is written as a JSON object under the name
    // just set.
    AddHoursInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    return
  }
}
