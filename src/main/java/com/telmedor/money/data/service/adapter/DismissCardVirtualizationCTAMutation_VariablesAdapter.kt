/*
 * Writes the variables of DismissCardVirtualizationCTAMutation as JSON, emitting a single category
 * entry whose string value goes through StringAdapter; the enclosing variables object must already
 * be open on the writer.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DismissCardVirtualizationCTAMutation

object DismissCardVirtualizationCTAMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DismissCardVirtualizationCTAMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("category")
    StringAdapter.toJson(writer, customScalarAdapters, value.category)
  }
}
