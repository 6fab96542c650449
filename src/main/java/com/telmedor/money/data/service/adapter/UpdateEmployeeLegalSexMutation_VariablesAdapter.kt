/*
 * Writes the mutation's variables as one JSON field named input. The value is the legal-sex input
 * adapter wrapped in obj(), which adds the braces around the object body.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateEmployeeLegalSexMutation
import com.telmedor.money.data.service.type.adapter.UpdateEmployeeLegalSexInput_InputAdapter

object UpdateEmployeeLegalSexMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateEmployeeLegalSexMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpdateEmployeeLegalSexInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
