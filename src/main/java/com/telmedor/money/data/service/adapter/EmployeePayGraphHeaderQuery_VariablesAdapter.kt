/*
 * Writes the pay graph header query's variables as JSON, emitting the filter value as a string
 * under the "filter" key.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery

internal object EmployeePayGraphHeaderQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EmployeePayGraphHeaderQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // filter is written every time, whatever the value of withDefaultValues.
    writer.name("filter")
    StringAdapter.toJson(writer, customScalarAdapters, value.filter)
  }
}
