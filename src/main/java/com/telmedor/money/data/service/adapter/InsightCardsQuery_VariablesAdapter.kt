/*
 * Writes the variables of InsightCardsQuery into the request JSON; placement is the only one, and
 * it is written only when the caller supplied it.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.InsightCardsQuery
import com.telmedor.money.data.service.type.adapter.InsightCardPlacement_ResponseAdapter

object InsightCardsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: InsightCardsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Optional.Absent leaves the key out entirely, while Present(null) still enters here and
    // nullable() writes an explicit JSON null.
    if (value.placement is Optional.Present) {
      writer.name("placement")
      InsightCardPlacement_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.placement)
    }
  }
}
