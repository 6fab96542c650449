/*
 * Writes the optional userId variable of the push authentication query into the request JSON.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.LatestMobilePushAuthTransactionQuery

object LatestMobilePushAuthTransactionQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: LatestMobilePushAuthTransactionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // An absent Optional omits the key entirely, while a Present holding null writes an explicit
    // JSON null through NullableStringAdapter.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.userId)
    }
  }
}
