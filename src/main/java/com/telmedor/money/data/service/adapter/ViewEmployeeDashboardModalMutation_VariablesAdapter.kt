/*
 * Serializes the dashboard modal mutation's variables as a single "input" key. Its value is the
 * input object written by ViewEmployeeDashboardModalInput_InputAdapter, which obj() wraps in
 * braces, so the request carries one nested input object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ViewEmployeeDashboardModalMutation
import com.telmedor.money.data.service.type.adapter.ViewEmployeeDashboardModalInput_InputAdapter

public object ViewEmployeeDashboardModalMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ViewEmployeeDashboardModalMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    ViewEmployeeDashboardModalInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
