/*
 * Writes the query's variables as JSON name/value pairs for the request.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.EmployeePayGraphQuery

object EmployeePayGraphQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EmployeePayGraphQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // afterCursor is written only when it is Present, so Absent leaves the key out entirely, while
    // Present(null) writes an explicit null.
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor as Optional.Present<String?>)
    }
    // pageSize is a plain Int and is always written.
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
