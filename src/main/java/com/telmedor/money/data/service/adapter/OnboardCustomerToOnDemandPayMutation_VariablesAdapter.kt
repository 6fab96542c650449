/*
 * Writes the mutation's variables as JSON, putting the value.input object under the single key
 * "input".
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.OnboardCustomerToOnDemandPayMutation
import com.telmedor.money.data.service.type.adapter.OnDemandPayOnboardingInput_InputAdapter

object OnboardCustomerToOnDemandPayMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: OnboardCustomerToOnDemandPayMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written as a complete JSON object.
    OnDemandPayOnboardingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
