/*
 * Writes the single variable of ResolveMerchantQuery, its query string, under the key query.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.ResolveMerchantQuery

object ResolveMerchantQuery_VariablesAdapter {
  /**
   * Writes the variables of [value] to [writer].
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: ResolveMerchantQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("query")
    // StringAdapter is not wrapped in nullable(), so value.query is written as a plain JSON
    // string.
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
  }
}
