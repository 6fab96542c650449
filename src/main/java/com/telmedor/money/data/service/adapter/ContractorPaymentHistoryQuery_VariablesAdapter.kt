/*
 * Writes the history query's variables as fields into a JSON object the caller has already opened.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.ContractorPaymentHistoryQuery

object ContractorPaymentHistoryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ContractorPaymentHistoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // Optional.Absent leaves the "after" key out altogether, while Present(null) writes an
    // explicit null. present() unwraps the Present before the nullable string is written.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
  }
}
