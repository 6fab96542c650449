/*
 * Writes the variables of InstantPayDebitCardQuery into the request JSON; id is the only variable
 * and it is required.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.InstantPayDebitCardQuery

object InstantPayDebitCardQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: InstantPayDebitCardQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // id is written on every call with no Optional check, so the request always carries an "id"
    // key.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
