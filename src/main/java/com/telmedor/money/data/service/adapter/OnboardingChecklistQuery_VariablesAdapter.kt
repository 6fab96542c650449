/*
 * Writes the onboarding checklist query's variables as JSON, where type is the only variable.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.OnboardingChecklistQuery
import com.telmedor.money.data.service.type.adapter.ChapterType_ResponseAdapter

public object OnboardingChecklistQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: OnboardingChecklistQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // When type is Absent the key is left out, but Present(null) still writes "type" as JSON null
    // through nullable(); withDefaultValues is not used.
    if (value.type is Optional.Present) {
      writer.name("type")
      ChapterType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }
  }
}
