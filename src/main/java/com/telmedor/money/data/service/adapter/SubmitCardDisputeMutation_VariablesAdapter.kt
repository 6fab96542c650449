/*
 * Writes the mutation's variables as JSON, where the only variable is "input", written as an
 * object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SubmitCardDisputeMutation
import com.telmedor.money.data.service.type.adapter.SubmitCardDisputeInput_InputAdapter

object SubmitCardDisputeMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SubmitCardDisputeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written as a nested JSON object under the
    // "input" key.
    SubmitCardDisputeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
