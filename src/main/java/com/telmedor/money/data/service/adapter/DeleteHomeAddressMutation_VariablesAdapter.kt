/*
 * Writes the mutation's variables as a single "input" field, delegating the body to the input
 * type's adapter wrapped in obj() so the value is written as a nested JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeleteHomeAddressMutation
import com.telmedor.money.data.service.type.adapter.DeleteHomeAddressInput_InputAdapter

object DeleteHomeAddressMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteHomeAddressMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    DeleteHomeAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
  
}
