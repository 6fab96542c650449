/*
 * Writes the mutation's variables: only the input value, under the name input, through the input
 * adapter wrapped in obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateEmployeeDashboardModalDismissalMutation
import com.telmedor.money.data.service.type.adapter.CreateModalDismissalInput_InputAdapter

object CreateEmployeeDashboardModalDismissalMutation_VariablesAdapter {
  /**
   * withDefaultValues is never read, hence the suppression. No enclosing object is begun or ended
   * here.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: CreateEmployeeDashboardModalDismissalMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CreateModalDismissalInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
