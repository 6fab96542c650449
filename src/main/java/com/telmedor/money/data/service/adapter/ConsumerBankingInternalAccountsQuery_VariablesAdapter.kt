/*
 * Writes the query's variables into the request JSON, one key per variable, but only for variables
 * set as Optional.Present. An Absent variable leaves no key at all, which a server can treat
 * differently from an explicit null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.ConsumerBankingInternalAccountsQuery
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.SortByCashAccounts_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
object ConsumerBankingInternalAccountsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ConsumerBankingInternalAccountsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Present(null) still writes the key, with a null value, unlike an Absent value, which skips
    // it.
    if (value.async is Optional.Present) {
      writer.name("async")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.async)
    }

    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      // present() unwraps the Optional, and nullable() lets a wrapped null be written as JSON
      // null; the enum adapter writes any other value.
      SortByCashAccounts_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortBy)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      ConsumerBankingAccountType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
  }
}
