/*
 * Writes this mutation's variables as JSON. Its single input value goes under the name input,
 * serialized by the input type's adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateOnboardingEmploymentEligibilityMutation
import com.telmedor.money.data.service.type.adapter.UpdateOnboardingEmploymentEligibilityInput_InputAdapter

object UpdateOnboardingEmploymentEligibilityMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateOnboardingEmploymentEligibilityMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This adds one name-value pair, so the caller must already have opened the variables object.
    writer.name("input")
    UpdateOnboardingEmploymentEligibilityInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
