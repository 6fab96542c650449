/*
 * Writes the variables of a RetirementAssetsChartQuery as JSON fields: dataPoints always, and
 * startDate only when the caller supplied it.
 */
package com.telmedor.retirement.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.retirement.graphql.RetirementAssetsChartQuery
import com.telmedor.retirement.graphql.type.ISO8601Date

object RetirementAssetsChartQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RetirementAssetsChartQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("dataPoints")
    IntAdapter.toJson(writer, customScalarAdapters, value.dataPoints)
    // An Optional.Absent startDate leaves the key out entirely. Present(null) writes an explicit
    // null because of nullable(), and present() unwraps the Optional before the ISO8601Date
    // adapter writes the value.
    if (value.startDate is Optional.Present) {
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type)
          .nullable()
          .present()
          .toJson(writer, customScalarAdapters, value.startDate)
    }
  }
}
