/*
 * Writes the mutation's single variable, input, as a name followed by the object that the input
 * type's adapter produces. The caller opens and closes the enclosing variables object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateStrideSubsidyEstimateMutation
import com.telmedor.money.data.service.type.adapter.CreateStrideSubsidyEstimateInput_InputAdapter

object CreateStrideSubsidyEstimateMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateStrideSubsidyEstimateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() puts braces around the fields that the input adapter writes.
    CreateStrideSubsidyEstimateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
