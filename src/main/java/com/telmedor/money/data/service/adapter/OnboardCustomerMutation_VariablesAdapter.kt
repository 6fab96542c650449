/*
 * Writes the mutation's only variable, input, as a nested JSON object inside the variables
 * payload.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.OnboardCustomerMutation
import com.telmedor.money.data.service.type.adapter.OnboardCustomerInput_InputAdapter

public object OnboardCustomerMutation_VariablesAdapter  {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: OnboardCustomerMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields are written inside their own JSON object
    // under the input key, which was named just before.
    OnboardCustomerInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
