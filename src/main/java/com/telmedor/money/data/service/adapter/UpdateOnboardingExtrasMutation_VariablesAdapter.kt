/*
 * Writes the extras mutation's variables as JSON, putting its single input value under the name
 * input through the input type's adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateOnboardingExtrasMutation
import com.telmedor.money.data.service.type.adapter.UpdateOnboardingExtrasInput_InputAdapter

object UpdateOnboardingExtrasMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateOnboardingExtrasMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This adds one name-value pair, so the caller must already have begun the variables object.
    writer.name("input")
    UpdateOnboardingExtrasInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
