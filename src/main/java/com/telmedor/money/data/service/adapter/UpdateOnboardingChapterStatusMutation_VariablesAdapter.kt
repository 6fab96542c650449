/*
 * Writes the onboarding-chapter-status mutation's variables as JSON: one input key whose value
 * UpdateOnboardingChapterStatusInput_InputAdapter writes, with obj() wrapping it so it becomes a
 * nested JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateOnboardingChapterStatusMutation
import com.telmedor.money.data.service.type.adapter.UpdateOnboardingChapterStatusInput_InputAdapter

object UpdateOnboardingChapterStatusMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateOnboardingChapterStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpdateOnboardingChapterStatusInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
