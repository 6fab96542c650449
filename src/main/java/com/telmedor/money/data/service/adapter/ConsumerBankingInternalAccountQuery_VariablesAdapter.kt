/*
 * Writes the two variables of ConsumerBankingInternalAccountQuery as named JSON entries, always in
 * the order id then async, through the library's built-in String and Boolean adapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.ConsumerBankingInternalAccountQuery

public object ConsumerBankingInternalAccountQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ConsumerBankingInternalAccountQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Neither value is checked for null: id goes through the non-null String adapter and async
    // through the non-null Boolean adapter.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("async")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.async)
  }
}
