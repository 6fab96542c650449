/*
 * Writes the variables of an AlertConfirmationMutation as JSON: a single category name whose value
 * StringAdapter writes as a string.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.AlertConfirmationMutation

object AlertConfirmationMutation_VariablesAdapter {
  /**
   * withDefaultValues is not consulted, so category is written on every call.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: AlertConfirmationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("category")
    StringAdapter.toJson(writer, customScalarAdapters, value.category)
    return
  }
}
