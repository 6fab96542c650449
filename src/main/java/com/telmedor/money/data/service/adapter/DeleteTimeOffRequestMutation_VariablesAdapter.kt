/*
 * Writes the time-off deletion's variables as JSON, putting the mutation's input value under the
 * single key "input".
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeleteTimeOffRequestMutation
import com.telmedor.money.data.service.type.adapter.DeleteTimeOffRequestInput_InputAdapter

object DeleteTimeOffRequestMutation_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteTimeOffRequestMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() supplies the surrounding object braces, so the input adapter only writes the fields
    // themselves.
    DeleteTimeOffRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
