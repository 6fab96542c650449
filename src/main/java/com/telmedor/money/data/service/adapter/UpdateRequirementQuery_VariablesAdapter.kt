/*
 * Writes the three update-requirement query variables in a fixed order. buildNumber is written as
 * an integer; bundleId and version are written as strings.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UpdateRequirementQuery

object UpdateRequirementQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateRequirementQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("buildNumber")
    // IntAdapter and StringAdapter take non-null values, so all three variables are written on
    // every call.
    IntAdapter.toJson(writer, customScalarAdapters, value.buildNumber)
    writer.name("bundleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.bundleId)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
