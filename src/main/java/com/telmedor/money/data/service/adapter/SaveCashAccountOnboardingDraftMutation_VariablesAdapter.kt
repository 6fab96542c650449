/*
 * Writes the variables of SaveCashAccountOnboardingDraftMutation as JSON, putting its input object
 * under the "input" name through the input type's adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SaveCashAccountOnboardingDraftMutation
import com.telmedor.money.data.service.type.adapter.SaveCashAccountOnboardingDraftInput_InputAdapter

@Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER")
object SaveCashAccountOnboardingDraftMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SaveCashAccountOnboardingDraftMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only the name and value are written, so the caller must already have a JSON object open;
    // withDefaultValues plays no part in the output.
    writer.name("input")
    SaveCashAccountOnboardingDraftInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
