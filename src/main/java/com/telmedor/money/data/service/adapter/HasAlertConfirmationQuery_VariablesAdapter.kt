/*
 * Writes the single variable of HasAlertConfirmationQuery, category, as a string name/value pair.
 * The writer must already be inside a JSON object, because this method does not open one.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.HasAlertConfirmationQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object HasAlertConfirmationQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: HasAlertConfirmationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("category")
    StringAdapter.toJson(writer, customScalarAdapters, value.category)
  }
}
