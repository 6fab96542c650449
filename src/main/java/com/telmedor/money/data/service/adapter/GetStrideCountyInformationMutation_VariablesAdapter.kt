/*
 * Serializes the mutation's variables by writing its single input value under the key "input",
 * using the input type's adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GetStrideCountyInformationMutation
import com.telmedor.money.data.service.type.adapter.GetStrideCountyInformationInput_InputAdapter

object GetStrideCountyInformationMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetStrideCountyInformationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() makes the input value a nested JSON object. No braces are written around the key here,
    // so the writer must already be inside an object.
    GetStrideCountyInformationInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
