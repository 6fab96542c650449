/*
 * Writes the mutation's variables for a request: the ids list goes out as a JSON array of strings
 * under the name ids, inside an object the caller has already opened.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.telmedor.money.data.service.DismissTodosMutation

public object DismissTodosMutation_VariablesAdapter {

  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DismissTodosMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
