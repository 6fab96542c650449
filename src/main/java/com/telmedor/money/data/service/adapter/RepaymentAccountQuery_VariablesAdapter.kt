/*
 * Writes the query's single variable, queryAsync, as a JSON boolean under that key. It uses the
 * non-null BooleanAdapter, so the variable is always sent with a value.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.RepaymentAccountQuery

public object RepaymentAccountQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RepaymentAccountQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("queryAsync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.queryAsync)
  }
}
