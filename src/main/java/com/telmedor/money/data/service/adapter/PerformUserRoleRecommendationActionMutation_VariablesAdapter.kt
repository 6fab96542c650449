/*
 * Writes the mutation's variables as JSON. The only variable, "input", is written by name, and its
 * value is then serialized by the input-type adapter wrapped in obj, which places the input's
 * fields in their own JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PerformUserRoleRecommendationActionMutation
import com.telmedor.money.data.service.type.adapter.PerformUserRoleRecommendationActionInput_InputAdapter

object PerformUserRoleRecommendationActionMutation_VariablesAdapter {

  fun serializeVariables(
    writer: JsonWriter,
    value: PerformUserRoleRecommendationActionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    PerformUserRoleRecommendationActionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
