/*
 * Writes goalId as a JSON string field, with no beginObject or endObject of its own, so it adds to
 * whichever JSON object the writer currently has open.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.GetSavingsAccountDetailsQuery

object GetSavingsAccountDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetSavingsAccountDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
  }
}
