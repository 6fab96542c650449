/*
 * Writes the variables of EmployeePayItemDetailsQuery: afterCursor and filter only when they are
 * Optional.Present, and pageSize every time.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.EmployeePayItemDetailsQuery

object EmployeePayItemDetailsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EmployeePayItemDetailsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean
  ) {
    // An Absent afterCursor drops the key entirely, while Present(null) writes an explicit JSON
    // null; filter follows the same rule.
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.afterCursor)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.filter)
    }
    // pageSize is a plain Int rather than an Optional, so it is always sent.
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
  }
}
